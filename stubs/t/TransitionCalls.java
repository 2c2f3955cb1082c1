// Stands for androidx.compose.animation's Slide, TransitionData and EnterTransitionImpl constructors (Slide and
// TransitionData are internal in Kotlin, public on the JVM), for the compiled code that builds an EnterTransition from its
// parts. EnterTransitionImpl is package-private: the transition is made by the public builders that wrap the same parts.
package t;

import androidx.compose.animation.ChangeSize;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.Fade;
import androidx.compose.animation.Scale;
import androidx.compose.animation.Slide;
import androidx.compose.animation.TransitionData;
import androidx.compose.animation.core.FiniteAnimationSpec;
import java.util.Collections;
import kotlin.jvm.functions.Function1;

public final class TransitionCalls {
    private TransitionCalls() {}

    /** Slide(slideOffset, animationSpec) */
    public static Object slide(Function1 slideOffset, FiniteAnimationSpec animationSpec) {
        return new Slide(slideOffset, animationSpec);
    }

    /** TransitionData(fade, slide, changeSize, scale) with no veil, no hold and no effects (the defaults). */
    public static Object transitionData(Object fade, Object slide, Object changeSize, Object scale) {
        return new TransitionData((Fade) fade, (Slide) slide, (ChangeSize) changeSize, (Scale) scale, null, false,
                Collections.emptyMap());
    }

    /** EnterTransitionImpl(data): fadeIn and slideIn hold exactly these parts (the others are not built by the app). */
    public static EnterTransition enter(Object data) {
        TransitionData parts = (TransitionData) data;
        if (parts.getChangeSize() != null || parts.getScale() != null) {
            throw new UnsupportedOperationException("EnterTransition with size or scale parts");
        }
        EnterTransition result = EnterTransition.Companion.getNone();
        Fade fade = parts.getFade();
        if (fade != null) {
            result = result.plus(EnterExitTransitionKt.fadeIn(fade.getAnimationSpec(), fade.getAlpha()));
        }
        Slide slide = parts.getSlide();
        if (slide != null) {
            result = result.plus(EnterExitTransitionKt.slideIn(slide.getAnimationSpec(), slide.getSlideOffset()));
        }
        return result;
    }
}
