// Stands for androidx.compose.material3.MaterialThemeKt.MaterialTheme, called with an explicit Composer the way
// compiled code calls it.
package a0;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MaterialThemeCalls {
    private MaterialThemeCalls() {
    }

    /** MaterialTheme(colorScheme, typography = typography, content = content); shapes default. */
    @SuppressWarnings("unchecked")
    public static void materialTheme(ColorScheme colorScheme, Typography typography, Object content, Composer composer, int changed) {
        MaterialThemeKt.MaterialTheme(colorScheme, null, typography,
                (Function2<? super Composer, ? super Integer, Unit>) content, composer, changed, 2);
    }
}
