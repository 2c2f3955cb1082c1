// Explicit-composer calls of the selection-handle composables of SelectionHandles.kt (this package).
package W;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.style.ResolvedTextDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Takes function and provider arguments as Object and casts them, so a wrong type fails at run
 * time, unlike the typed library composables.
 */
@SuppressWarnings("unchecked")
public final class SelectionHandleCalls {
    private SelectionHandleCalls() {
    }

    public static void selectionHandle(Object offsetProvider, boolean isStartHandle, ResolvedTextDirection direction,
            boolean handlesCrossed, long minTouchTargetSize, float lineHeight, Modifier modifier, Composer composer, int changed) {
        SelectionHandlesKt.selectionHandle(offsetProvider, isStartHandle, direction, handlesCrossed, minTouchTargetSize,
                lineHeight, modifier, composer, changed);
    }

    public static void selectionHandleIcon(Modifier modifier, Object iconVisible, boolean isLeft, Composer composer, int changed) {
        SelectionHandlesKt.selectionHandleIcon(modifier, (Function0<Boolean>) iconVisible, isLeft, composer, changed);
    }

    public static void handlePopup(Object positionProvider, Alignment handleReferencePoint, Object content, Composer composer,
            int changed) {
        SelectionHandlesKt.handlePopup(positionProvider, handleReferencePoint,
                (Function2<? super Composer, ? super Integer, Unit>) content, composer, changed);
    }
}
