// Stands for androidx.compose.ui.text.android.style.IndentationFixSpan_androidKt (Kotlin-internal, reached from Java).
package app.audio;

import android.graphics.Paint;
import android.text.Layout;
import androidx.compose.ui.text.android.style.IndentationFixSpan_androidKt;

public final class EllipsisPaddingCalls {
    private EllipsisPaddingCalls() {}

    /** Layout.getEllipsizedLeftPadding(lineIndex, paint) */
    public static float leftPadding(Layout layout, int lineIndex, Paint paint) {
        return IndentationFixSpan_androidKt.getEllipsizedLeftPadding(layout, lineIndex, paint);
    }

    /** Layout.getEllipsizedRightPadding(lineIndex, paint) */
    public static float rightPadding(Layout layout, int lineIndex, Paint paint) {
        return IndentationFixSpan_androidKt.getEllipsizedRightPadding(layout, lineIndex, paint);
    }
}
