package app.packages.ui2;

import app.auth.ui.PackageCardKt;
import feedback.DislikeFeedbackDialog;
import java.util.List;

/**
 * The fields hold different types per kind. Kind 0 has the quote state, 1 a button slot, 2 strings
 * for a package card, 3 the feedback lists. invoke casts them back per kind, so constructors and
 * cases must agree.
 */
public final class PackageSectionLambda implements o8.e_2 {
    public final int kind;
    public final Object primary;
    public final boolean enabled;
    public final o8.a_2 action;
    public final Object callback;
    public final Object secondary;
    public final Object tertiary;

    /**
     * Like the other constructors, the trailing int is never stored.
     */
    public PackageSectionLambda(PackageQuoteUiState primary, boolean enabled, o8.a_2 action, o8.c_2 callback, o8.a_2 secondary, o8.a_2 tertiary, int i) {
        this.kind = 0;
        this.primary = primary;
        this.enabled = enabled;
        this.action = action;
        this.callback = callback;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * The label goes in tertiary, not secondary. Case 2 reads it back from there.
     */
    public PackageSectionLambda(String text, String label, boolean enabled, o8.c_2 callback, o8.a_2 action, o8.a_2 secondary, int i) {
        this.kind = 2;
        this.primary = text;
        this.tertiary = label;
        this.enabled = enabled;
        this.callback = callback;
        this.action = action;
        this.secondary = secondary;
    }

    /**
     * This is kind 3, which has no explicit case and is handled by the default branch.
     */
    public PackageSectionLambda(List list, List list2, String selectedId, boolean enabled, o8.a_2 onSelect, o8.e_2 onFeedbackTextChange, int i) {
        this.kind = 3;
        this.primary = list;
        this.secondary = list2;
        this.tertiary = selectedId;
        this.enabled = enabled;
        this.action = onSelect;
        this.callback = onFeedbackTextChange;
    }

    /**
     * For kind 1, colors go in tertiary and contentPadding goes in callback. Case 1 casts them
     * back from those fields.
     */
    public PackageSectionLambda(n0.e_2 content, o8.a_2 onClick, t0.n_2 modifier, boolean enabled, a0.o0_2 colors, C.B0_2 contentPadding, int i) {
        this.kind = 1;
        this.primary = content;
        this.action = onClick;
        this.secondary = modifier;
        this.enabled = enabled;
        this.tertiary = colors;
        this.callback = contentPadding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                d0.G_2 composer = (d0.G_2) obj;
                int n = d0.q_2.I(1);
                PackageScreenContent2.QuoteSection((PackageQuoteUiState) this.primary, this.enabled, this.action, (o8.c_2) this.callback, (o8.a_2) this.secondary, (o8.a_2) this.tertiary, composer, n);
                return Z7.A_2.a;
            }
            case 1: {
                d0.G_2 composer = (d0.G_2) obj;
                // This kind passes a fixed flag value rather than anything stored.
                int changedFlags = d0.q_2.I(7);
                n0.e_2 text = (n0.e_2) this.primary;
                a0.o0_2 label = (a0.o0_2) this.tertiary;
                C.B0_2 content = (C.B0_2) this.callback;
                a0.l_2.b(text, this.action, (t0.n_2) this.secondary, this.enabled, label, content, composer, changedFlags);
                return Z7.A_2.a;
            }
            case 2: {
                d0.G_2 composer = (d0.G_2) obj;
                int n = d0.q_2.I(1);
                String text = (String) this.primary;
                o8.a_2 label = this.action;
                o8.a_2 content = (o8.a_2) this.secondary;
                PackageCardKt.PackageCard(text, (String) this.tertiary, this.enabled, (o8.c_2) this.callback, label, content, composer, n);
                return Z7.A_2.a;
            }

            default: {
                d0.G_2 composer = (d0.G_2) obj;
                int n = d0.q_2.I(1);
                List primary = (List) this.primary;
                List secondary = (List) this.secondary;
                String tertiary = (String) this.tertiary;
                o8.a_2 replyText = this.action;
                o8.e_2 callback = (o8.e_2) this.callback;
                DislikeFeedbackDialog.dislikeFeedbackDialog(primary, secondary, tertiary, enabled, replyText, callback, composer, n);
                return Z7.A_2.a;
            }
        }
    }
}
