// Stands for androidx.activity.compose.BackHandlerKt.BackHandler, called with an explicit Composer the way compiled
// code calls it; a_2 forwards here.
package P3;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BackHandlerCalls {
    private BackHandlerCalls() {
    }

    @SuppressWarnings("unchecked")
    public static void backHandler(boolean enabled, Object onBack, Composer composer, int changed) {
        BackHandlerKt.BackHandler(enabled, (Function0<Unit>) onBack, composer, changed, 0);
    }
}
