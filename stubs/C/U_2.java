// Stands for androidx.compose.foundation.layout.WindowInsetsHolder's composable accessor (WindowInsetsHolder.current()),
// called with an explicit Composer the way compiled code calls it.
package C;

import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.runtime.Composer;

public final class U_2 {
    private U_2() {
    }

    /** WindowInsetsHolder.current() */
    public static WindowInsetsHolder e(Composer composer) {
        return WindowInsetsHolder.Companion.current(composer, 0);
    }
}
