// Stands for org.koin.compose.KoinApplicationKt, called with an explicit Composer the way compiled code calls it.
package C9;

import androidx.compose.runtime.Composer;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

public final class b_2 {
    private b_2() {
    }

    /** currentKoinScope() */
    public static Scope b(Composer composer) {
        return KoinApplicationKt.currentKoinScope(composer, 0);
    }
}
