package app.packages.ui2;

import com.cyvonix.app.features.packages.data.dto.PackageDayNodeDto;
import app.auth.ui.PackageCardKt;

/**
 * action is typed Z7.e_2 but holds an o8.a_2 for kinds 0 and 2 and an n0.e_2 for kind 1. content
 * and node also change type per kind, and invoke casts by kind.
 */
public final class PackageNodeLambda implements o8.e_2 {
    public final int kind;
    public final Object node;
    public final Object content;
    public final Z7.e_2 action;
    public final boolean enabled;
    public final int changed;
    public final int defaults;

    public PackageNodeLambda(PackageDayNodeDto node, o8.c_2 content, o8.a_2 action, boolean enabled, int changed, int defaults) {
        this.kind = 0;
        this.node = node;
        this.content = content;
        this.action = action;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Here node is the card title string and content is a t0.q_2.
     */
    public PackageNodeLambda(String node, t0.q_2 content, boolean enabled, n0.e_2 action, int changed, int defaults) {
        this.kind = 1;
        this.node = node;
        this.content = content;
        this.enabled = enabled;
        this.action = action;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Here node holds the t0.q_2 and content holds an o8.f_2, the reverse of kind 1.
     */
    public PackageNodeLambda(o8.a_2 action, t0.q_2 node, boolean enabled, o8.f_2 content, int changed, int defaults) {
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
        switch (this.kind) {
            case 0: {
                d0.G_2 composer = (d0.G_2) obj;
                // Each kind sets the low bit on the stored changed flags and passes defaults on
                // unchanged.
                int changedFlags = d0.q_2.I(this.changed | 1);
                PackageDayComposables.DayNodeDialog((PackageDayNodeDto) this.node, (o8.c_2) this.content, (o8.a_2) this.action, this.enabled, composer, changedFlags, this.defaults);
                return Z7.A_2.a;
            }
            case 1: {
                d0.G_2 composer = (d0.G_2) obj;
                int n = d0.q_2.I(this.changed | 1);
                n0.e_2 slot = (n0.e_2) this.action;
                int defaultsMask = this.defaults;
                PackageCardKt.TitledCard((String) this.node, (t0.q_2) this.content, this.enabled, slot, composer, n, defaultsMask);
                return Z7.A_2.a;
            }
            default: {
                d0.G_2 composer = (d0.G_2) obj;
                int n = d0.q_2.I(this.changed | 1);
                PackageCardKt.CardButton((o8.a_2) this.action, (t0.q_2) this.node, this.enabled, (o8.f_2) this.content, composer, n, this.defaults);
                return Z7.A_2.a;
            }

        }
    }
}
