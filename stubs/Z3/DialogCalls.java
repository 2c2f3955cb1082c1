// Stands for androidx.compose.ui.window.AndroidDialog_androidKt.Dialog, called with an explicit Composer the way
// compiled code calls it; P_2 forwards here.
package Z3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogCalls {
    private DialogCalls() {
    }

    @SuppressWarnings("unchecked")
    public static void dialog(Object onDismissRequest, DialogProperties properties, Object content, Composer composer,
            int changed, int defaults) {
        AndroidDialog_androidKt.Dialog((Function0<Unit>) onDismissRequest, properties,
                (Function2<? super Composer, ? super Integer, Unit>) content, composer, changed, defaults);
    }
}
