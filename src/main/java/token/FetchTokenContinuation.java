package token;

import com.cyvonix.app.navigation.ProfileEditRoute;

import java.lang.annotation.Annotation;

/**
 * One class serves many factories, picked by the label; of them, label 29 (the serializer of
 * ProfileEditRoute) is in use.
 */
public final class FetchTokenContinuation implements kotlin.jvm.functions.Function0 {
    public final int label;

    public FetchTokenContinuation(int i) {
        this.label = i;
    }

    @Override
    public final Object invoke() {
        switch (this.label) {
            case 29:
                return new kotlinx.serialization.internal.ObjectSerializer("com.cyvonix.app.navigation.ProfileEditRoute", ProfileEditRoute.INSTANCE, new Annotation[0]);
            default:
                throw new IllegalStateException("no factory for label " + this.label);
        }
    }
}
