// Stands for androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda, called with an explicit
// Composer the way compiled code calls it; j_2 forwards here.
package n0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableLambdaCalls {
    private ComposableLambdaCalls() {
    }

    public static ComposableLambda rememberComposableLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }
}
