// Stands for androidx.compose.runtime.saveable.SaveableStateHolderKt.rememberSaveableStateHolder, called with an
// explicit Composer the way compiled code calls it; j_2 forwards here.
package q0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.runtime.saveable.SaveableStateHolderKt;

public final class SaveableCalls {
    private SaveableCalls() {
    }

    public static SaveableStateHolder rememberSaveableStateHolder(Composer composer) {
        return SaveableStateHolderKt.rememberSaveableStateHolder(composer, 0);
    }
}
