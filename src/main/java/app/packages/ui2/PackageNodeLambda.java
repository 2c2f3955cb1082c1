/*
 * Holds the arguments of one of three composable calls, DayNodeDialog (kind 0),
 * PackageCardKt.TitledCard (kind 1) or PackageCardKt.CardButton (kind 2), and runs it when invoked
 * with a Composer; the second invoke argument is not read. Each branch forces the lowest bit of
 * the stored changed value on before d0.q_2.I and forwards defaults unchanged as the last
 * argument.
 */
package app.packages.ui2;

import com.cyvonix.app.features.packages.data.dto.PackageDayNodeDto;
import app.auth.ui.PackageCardKt;

/**
 * action is typed kotlin.Function but holds an kotlin.jvm.functions.Function0 for kinds 0 and 2 and an n0.e_2 for kind 1. content
 * and node also change type per kind, and invoke casts by kind.
 */
public final class PackageNodeLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    /**
     * A PackageDayNodeDto for kind 0, the title String for kind 1 and a Modifier for kind 2.
     */
    public final Object node;
    /**
     * A kotlin.jvm.functions.Function1 for kind 0, a Modifier for kind 1 and a
     * kotlin.jvm.functions.Function3 for kind 2.
     */
    public final Object content;
    public final kotlin.Function action;
    public final boolean enabled;
    public final int changed;
    public final int defaults;

    public PackageNodeLambda(PackageDayNodeDto node, kotlin.jvm.functions.Function1 content, kotlin.jvm.functions.Function0 action, boolean enabled, int changed, int defaults) {
        this.kind = 0;
        this.node = node;
        this.content = content;
        this.action = action;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * In kind 1 the ComposableLambda goes into action, and invoke casts it back before calling
     * TitledCard.
     */
    public PackageNodeLambda(String node, androidx.compose.ui.Modifier content, boolean enabled, androidx.compose.runtime.internal.ComposableLambda action, int changed, int defaults) {
        this.kind = 1;
        this.node = node;
        this.content = content;
        this.enabled = enabled;
        this.action = action;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Here node holds the t0.q_2 and content holds an kotlin.jvm.functions.Function3, the reverse of kind 1.
     */
    public PackageNodeLambda(kotlin.jvm.functions.Function0 action, androidx.compose.ui.Modifier node, boolean enabled, kotlin.jvm.functions.Function3 content, int changed, int defaults) {
        this.kind = 2;
        this.action = action;
        this.node = node;
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any kind other than 0 or 1 reaches the CardButton branch, whose casts only match the
        // fields set by the kind 2 constructor.
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changedFlags = d0.q_2.I(this.changed | 1);
                PackageDayComposables.DayNodeDialog((PackageDayNodeDto) this.node, (kotlin.jvm.functions.Function1) this.content, (kotlin.jvm.functions.Function0) this.action, this.enabled, composer, changedFlags, this.defaults);
                return Z7.A_2.a;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // For example, a stored changed of 6 becomes 7 before d0.q_2.I.
                int n = d0.q_2.I(this.changed | 1);
                androidx.compose.runtime.internal.ComposableLambda slot = (androidx.compose.runtime.internal.ComposableLambda) this.action;
                int defaultsMask = this.defaults;
                PackageCardKt.TitledCard((String) this.node, (androidx.compose.ui.Modifier) this.content, this.enabled, slot, composer, n, defaultsMask);
                return Z7.A_2.a;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int n = d0.q_2.I(this.changed | 1);
                // Here node is read as the Modifier and content as the Function3, matching what
                // the kind 2 constructor stored.
                PackageCardKt.CardButton((kotlin.jvm.functions.Function0) this.action, (androidx.compose.ui.Modifier) this.node, this.enabled, (kotlin.jvm.functions.Function3) this.content, composer, n, this.defaults);
                return Z7.A_2.a;
            }

        }
    }
}
