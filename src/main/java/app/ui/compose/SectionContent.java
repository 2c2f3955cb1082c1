/*
 * Wraps a composable call that takes a boolean and a Function0 as a restartable Compose function
 * selected by kind. Kinds 0 to 3 each forward $showNew and $onAction to a different composable
 * with flags from d0.q_2.I(1), with no skip check of their own. Any other kind composes a label
 * chosen by $showNew, in the link style and accent colour and clickable through $onAction, and
 * skips when the composer allows.
 */
package app.ui.compose;

import a0.A2_2;

import app.packages.ui2.PackageIntakeScreens;
import app.packages.ui2.PackageScreenContent2;
import app.resources.strings.StringResources5;
import app.ui.theme.AppColorsKt;
import app.ui.theme.AppTypographyKt;
import app.voice.VoiceComposablesKt;

public final class SectionContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final boolean $showNew;
    public final kotlin.jvm.functions.Function0 $onAction;

    // Kind 4 draws a clickable text label.
    public SectionContent(kotlin.jvm.functions.Function0 onAction, boolean showNew) {
        this.kind = 4;
        this.$showNew = showNew;
        this.$onAction = onAction;
    }

    /**
     * kind is taken as given; only 0 to 3 select a delegate, and any other value falls through to
     * the label branch.
     */
    public SectionContent(boolean showNew, kotlin.jvm.functions.Function0 onAction, int unusedFlags, int kind) {
        this.kind = kind;
        this.$showNew = showNew;
        this.$onAction = onAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).getClass();
                // changedArg is only cast to Integer; the incoming flags are replaced by
                // d0.q_2.I(1).
                ContentScreens.FilterChip(this.$showNew, this.$onAction, composer, d0.q_2.I(1));
                return Z7.A_2.a;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).getClass();
                PackageScreenContent2.ToggleSection(this.$showNew, this.$onAction, composer, d0.q_2.I(1));
                return Z7.A_2.a;
            }
            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).getClass();
                PackageIntakeScreens.ActionButton(this.$showNew, this.$onAction, composer, d0.q_2.I(1));
                return Z7.A_2.a;
            }
            case 3: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).getClass();
                VoiceComposablesKt.ShowVoiceHeader(this.$showNew, this.$onAction, composer, d0.q_2.I(1));
                return Z7.A_2.a;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = (Integer) changedArg;
                // With changed = 2 the first argument is false, so the composer may take the
                // skipToGroupEnd branch and leave the existing label in place.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // onLabel is used when $showNew is true and offLabel otherwise; each is read
                    // through getValue and resolved to a String by q8.a_2.Q.
                    String label = q8.a_2.Q(this.$showNew ? (org.jetbrains.compose.resources.StringResource) StringResources5.onLabel.getValue() : (org.jetbrains.compose.resources.StringResource) StringResources5.offLabel.getValue(), composer, 0);
                    androidx.compose.ui.text.TextStyle linkStyle = ((app.theme.AppTypography) composer.consume(AppTypographyKt.LocalAppTypography)).link;
                    // Style and colour come from LocalAppTypography and LocalAppColors, so this
                    // label follows whatever theme values are provided above it.
                    long accentColor = ((app.theme.AppColors) composer.consume(AppColorsKt.LocalAppColors)).getAccent().getMain();
                    A2_2.b(label, w.z_2.k(androidx.compose.ui.Modifier.Companion, false, null, null, this.$onAction, 15), accentColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, linkStyle, composer, 0, 0, 131064);
                } else {
                    composer.skipToGroupEnd();
                }
                return Z7.A_2.a;
            }
        }
    }
}
