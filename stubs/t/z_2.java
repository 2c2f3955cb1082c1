// Stands for androidx.compose.animation.AnimatedVisibilityKt + CrossfadeKt (called with an explicit composer).
package t;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.CrossfadeKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

public final class z_2 {
    private z_2() {}

    /**
     * ColumnScope.AnimatedVisibility(visible, modifier, enter, exit, label, content): R8 dropped the receiver, always
     * ColumnScopeInstance (every caller sits in a Column); the changed bits still give it slot 0.
     */
    public static void b(boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit, String label,
                         Function3 content, Composer composer, int changed, int mask) {
        AnimatedVisibilityKt.AnimatedVisibility(ColumnScopeInstance.INSTANCE, visible, modifier, enter, exit, label, content,
                composer, changed, mask);
    }

    /** Crossfade(targetState, modifier, animationSpec, label, content); R8 dropped the constant mask, inferred as modifier + animationSpec default. */
    public static void d(Object targetState, Modifier modifier, FiniteAnimationSpec animationSpec, String label, Function3 content,
                         Composer composer, int changed) {
        CrossfadeKt.Crossfade(targetState, modifier, animationSpec, label, content, composer, changed, 6);
    }
}
