/*
 * Holds the arguments of one of four composable calls and replays it when invoked with a Composer:
 * QuoteSection (kind 0), a0.l_2.b (kind 1), PackageCardKt.PackageCard (kind 2) or
 * BotChatPartsKt.DislikeFeedbackSheet (kind 3, reached through the default branch). Each
 * constructor fixes kind and stores its values in the shared fields. Each branch passes them back
 * in that constructor's parameter order, so a field must only be read by the branch of the kind
 * that stored it. The second invoke argument is never read.
 */
package app.packages.ui2;

import app.auth.ui.PackageCardKt;
import app.bot.chat.BotChatPartsKt;
import java.util.List;

public final class PackageSectionLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    /**
     * Holds the PackageQuoteUiState (kind 0), the ComposableLambda (kind 1), the text String (kind
     * 2) or the first List (kind 3).
     */
    public final Object primary;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 action;
    /**
     * A Function1 for kinds 0 and 2, the PaddingValues for kind 1 and a Function2 for kind 3.
     */
    public final Object callback;
    /**
     * A Function0 for kinds 0 and 2, the Modifier.Companion for kind 1 and the second List for
     * kind 3.
     */
    public final Object secondary;
    /**
     * A Function0 for kind 0, the MenuItemColors for kind 1, the label String for kind 2 and the
     * selected id for kind 3.
     */
    public final Object tertiary;

    public PackageSectionLambda(PackageQuoteUiState primary, boolean enabled, kotlin.jvm.functions.Function0 action, kotlin.jvm.functions.Function1 callback, kotlin.jvm.functions.Function0 secondary, kotlin.jvm.functions.Function0 tertiary, int i) {
        this.kind = 0;
        this.primary = primary;
        this.enabled = enabled;
        this.action = action;
        this.callback = callback;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * In kind 2 the label lands in tertiary and the Function1 in callback, and case 2 reads them
     * back as PackageCard's second and fourth arguments.
     */
    public PackageSectionLambda(String text, String label, boolean enabled, kotlin.jvm.functions.Function1 callback, kotlin.jvm.functions.Function0 action, kotlin.jvm.functions.Function0 secondary, int i) {
        this.kind = 2;
        this.primary = text;
        this.tertiary = label;
        this.enabled = enabled;
        this.callback = callback;
        this.action = action;
        this.secondary = secondary;
    }

    public PackageSectionLambda(List list, List list2, String selectedId, boolean enabled, kotlin.jvm.functions.Function0 onSelect, kotlin.jvm.functions.Function2 onFeedbackTextChange, int i) {
        this.kind = 3;
        this.primary = list;
        this.secondary = list2;
        this.tertiary = selectedId;
        this.enabled = enabled;
        this.action = onSelect;
        this.callback = onFeedbackTextChange;
    }

    public PackageSectionLambda(androidx.compose.runtime.internal.ComposableLambda content, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier.Companion modifier, boolean enabled, androidx.compose.material3.MenuItemColors colors, androidx.compose.foundation.layout.PaddingValues contentPadding, int i) {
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
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int n = d0.q_2.I(1);
                PackageScreenContent2.QuoteSection((PackageQuoteUiState) this.primary, this.enabled, this.action, (kotlin.jvm.functions.Function1) this.callback, (kotlin.jvm.functions.Function0) this.secondary, (kotlin.jvm.functions.Function0) this.tertiary, composer, n);
                return Z7.A_2.a;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // Kind 1 passes the fixed value 7 through d0.q_2.I, while kinds 0, 2 and 3 pass 1.
                int changedFlags = d0.q_2.I(7);
                androidx.compose.runtime.internal.ComposableLambda text = (androidx.compose.runtime.internal.ComposableLambda) this.primary;
                androidx.compose.material3.MenuItemColors label = (androidx.compose.material3.MenuItemColors) this.tertiary;
                androidx.compose.foundation.layout.PaddingValues content = (androidx.compose.foundation.layout.PaddingValues) this.callback;
                a0.l_2.b(text, this.action, (androidx.compose.ui.Modifier.Companion) this.secondary, this.enabled, label, content, composer, changedFlags);
                return Z7.A_2.a;
            }
            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int n = d0.q_2.I(1);
                String text = (String) this.primary;
                // Despite its name, label holds the action Function0 and content holds secondary;
                // they become PackageCard's fifth and sixth arguments.
                kotlin.jvm.functions.Function0 label = this.action;
                kotlin.jvm.functions.Function0 content = (kotlin.jvm.functions.Function0) this.secondary;
                PackageCardKt.PackageCard(text, (String) this.tertiary, this.enabled, (kotlin.jvm.functions.Function1) this.callback, label, content, composer, n);
                return Z7.A_2.a;
            }

            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int n = d0.q_2.I(1);
                List primary = (List) this.primary;
                List secondary = (List) this.secondary;
                String tertiary = (String) this.tertiary;
                kotlin.jvm.functions.Function0 replyText = this.action;
                kotlin.jvm.functions.Function2 callback = (kotlin.jvm.functions.Function2) this.callback;
                BotChatPartsKt.DislikeFeedbackSheet(primary, secondary, tertiary, enabled, replyText, callback, composer, n);
                return Z7.A_2.a;
            }
        }
    }
}
