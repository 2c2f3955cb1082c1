// Stands for androidx.compose.material3.ModalBottomSheetKt (ModalBottomSheet, rememberModalBottomSheetState).
package a0;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.ModalBottomSheetProperties;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class X0_2 {
    private X0_2() {}

    private static final MethodHandle SHEET = Mangled.find(ModalBottomSheetKt.class, "ModalBottomSheet-YbuCTN8", void.class,
            Function0.class, Modifier.class, SheetState.class, float.class, boolean.class, Shape.class, long.class, long.class,
            float.class, long.class, Function2.class, Function2.class, ModalBottomSheetProperties.class, Function3.class,
            Composer.class, int.class, int.class, int.class);

    /** ModalBottomSheet(onDismissRequest, modifier, sheetState, sheetMaxWidth, sheetGesturesEnabled, shape, colors..., dragHandle, contentWindowInsets, properties, content). */
    public static void a(Function0 onDismissRequest, Modifier modifier, SheetState sheetState, float sheetMaxWidth,
                         boolean sheetGesturesEnabled, Shape shape, long containerColor, long contentColor, float tonalElevation,
                         long scrimColor, Function2 dragHandle, Function2 contentWindowInsets, ModalBottomSheetProperties properties,
                         Function3 content, Composer composer, int changed, int changed1, int mask) {
        try {
            SHEET.invokeExact(onDismissRequest, modifier, sheetState, sheetMaxWidth, sheetGesturesEnabled, shape, containerColor,
                    contentColor, tonalElevation, scrimColor, dragHandle, contentWindowInsets, properties, content, composer,
                    changed, changed1, mask);
        } catch (Throwable t) {
            throw Mangled.rethrow(t);
        }
    }

    /** rememberModalBottomSheetState(skipPartiallyExpanded = true): R8 folded the constant true (it is not the default, yet the mask leaves it unset). */
    public static SheetState f(int changed, int mask, Composer composer) {
        // If the caller's mask sets bit 0, the library's $default drops the fixed true and uses
        // its default, false.
        return ModalBottomSheetKt.rememberModalBottomSheetState(true, null, composer, changed, mask);
    }
}
