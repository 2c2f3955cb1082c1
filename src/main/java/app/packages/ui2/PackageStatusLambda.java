/*
 * Draws one of six small status visuals for the boolean success, picked by kind. Kind 0 uses
 * a0.I_2.a with CheckboxColors, kind 1 a0.I1_2.a with RadioButtonColors, kind 2 StatusIndicator,
 * and kind 3 a StatusChip with a localized label. Kind 4 draws a text mark inside a layout node it
 * emits itself, and any other kind uses a0.G1_2.a or an a0.h0_2.b icon. Every branch except kind 2
 * reads the changed flags from the second invoke argument and draws only when
 * composer.shouldExecute allows it. Theme colors come from ColorsHolderKt.LocalColors through
 * composer.consume.
 */
package app.packages.ui2;

import a0.A2_2;
import common.StatusIndicatorKt;
import app.booking.ui.TherapistScreensKt;
import app.auth.ui.PackageCardKt;
import resources.IconStrings;
import resources.StatusStrings;
import theme.ColorsHolder;
import theme.ColorsHolderKt;

public final class PackageStatusLambda implements kotlin.jvm.functions.Function2 {

    public final int kind;

    /**
     * The state passed to the control, chip or indicator; it also chooses the label, colors, mark
     * and icon in the later kinds.
     */
    public final boolean success;

    // Always builds the indicator variant; the first argument is not used
    public PackageStatusLambda(final int variant, boolean success) {
        kind = 2;
        this.success = success;
    }

    /**
     * kind is taken as given, so every value from 5 upward reaches the default branch.
     */
    public PackageStatusLambda(boolean success, final int kind, final byte marker)
    {
        this.kind = kind;
        this.success = success;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {

        // Kind 4 materializes this modifier for its node, and the default branch passes it through
        // C.N0_2.j with 16 or 20.
        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;

        boolean success = this.success;
        // Never changes, so the ternary tests in kinds 0 and 1 reduce to (changed & 3) != 2.
        final boolean isDarkMode = false;
        Z7.A_2 unit = Z7.A_2.a;

        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // obj2 must be an Integer; with changed 2 the first test is false and the composer
                // may skip, while 0, 1 or 3 make it true.
                int changed = (Integer) obj2;
                // When the test fails, nothing is drawn and composer.skipToGroupEnd() runs instead.
                if (composer.shouldExecute((changed & 3) != 2 ? true : isDarkMode, changed & 1)) {
                    float value = a0.G_2.a;
                    androidx.compose.runtime.ProvidableCompositionLocal colorsLocal = ColorsHolderKt.LocalColors;
                    // LocalColors is consumed twice, for accent.base and for controlTrack, and
                    // a0.G_2.a builds the CheckboxColors from the two.
                    androidx.compose.material3.CheckboxColors colors = a0.G_2.a(((ColorsHolder) composer.consume(colorsLocal)).accent.base, ((ColorsHolder) composer.consume(colorsLocal)).controlTrack, composer);
                    a0.I_2.a(this.success, null, false, colors, composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2 ? true : isDarkMode, changed & 1)) {
                    androidx.compose.runtime.ProvidableCompositionLocal colorsLocal = ColorsHolderKt.LocalColors;
                    // Same pattern as kind 0, with a0.K1.l building RadioButtonColors for
                    // a0.I1_2.a.
                    androidx.compose.material3.RadioButtonColors colors = a0.K1.l(((ColorsHolder) composer.consume(colorsLocal)).accent.base, ((ColorsHolder) composer.consume(colorsLocal)).controlTrack, composer);
                    a0.I1_2.a(this.success, null, false, colors, composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // Kind 2 neither reads obj2 nor checks for skipping; it always calls
                // StatusIndicator with the fixed value 1 passed through d0.q_2.I.
                StatusIndicatorKt.StatusIndicator(success, composer, d0.q_2.I(1));
                return unit;
            }

            case 3: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
                    String label;
                    if (success) {
                        // Each branch opens a replace group with its own key, so flipping success
                        // swaps groups instead of reusing slots the other branch recorded.
                        composer.startReplaceGroup(287638097);
                        // q8.a_2.Q resolves enabledLabel when success is true and disabledLabel
                        // otherwise.
                        label = q8.a_2.Q((org.jetbrains.compose.resources.StringResource) StatusStrings.enabledLabel.getValue(), composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(287785037);
                        label = q8.a_2.Q((org.jetbrains.compose.resources.StringResource) StatusStrings.disabledLabel.getValue(), composer, 0);
                        composer.endReplaceGroup();
                    }
                    long textColor;
                    if (success) {
                        // The group is closed at once because this branch reads nothing from the
                        // composer; the constant is assigned afterwards.
                        composer.startReplaceGroup(288001262);
                        composer.endReplaceGroup();
                        textColor = TherapistScreensKt.activeTextColor;
                    } else {
                        composer.startReplaceGroup(288119310);
                        textColor = ((ColorsHolder) composer.consume(ColorsHolderKt.LocalColors)).chipText;
                        composer.endReplaceGroup();
                    }
                    long backgroundColor;
                    if (success) {
                        composer.startReplaceGroup(288300753);
                        composer.endReplaceGroup();
                        backgroundColor = TherapistScreensKt.activeBackgroundColor;
                    } else {
                        composer.startReplaceGroup(288415918);
                        backgroundColor = ((ColorsHolder) composer.consume(ColorsHolderKt.LocalColors)).chipBackground;
                        composer.endReplaceGroup();
                    }
                    // The chip gets the label and the two colors chosen above; the remaining
                    // arguments are fixed values.
                    PackageCardKt.StatusChip(label, null, textColor, backgroundColor, K.g_2.b(999), i1.v_2.g, null, null, composer, 196608, 194);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Emits a layout node holding the mark
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = C.o_2.d(t0.b_2.e, false);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = t0.a_2.c(composer, modifier);
                    kotlin.jvm.functions.Function0 factory = T0.f_2.b;
                    composer.startReusableNode();
                    // On first composition the node is created with factory T0.f_2.b, and on
                    // recomposition the existing node is reused. The d0.q_2.G calls then hand it
                    // the measure policy, locals, key hash and modifier.
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    d0.q_2.G(composer, measurePolicy, T0.f_2.f);
                    d0.q_2.G(composer, locals, T0.f_2.e);
                    d0.q_2.G(composer, hashCode, T0.f_2.g);
                    d0.q_2.C(composer, T0.f_2.h);
                    d0.q_2.G(composer, materialized, T0.f_2.d);

                    // Both the mark and its color follow success, with the color built by A0.E_2.d
                    // from one of two fixed long values.
                    String mark = success ? "\u00d7" : "\u2713";
                    A2_2.b(mark, null, A0.E_2.d(success ? 4291828998L : 4278373237L), Z3.x_2.z(24), null, 0L, null, null,
                            0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                    // Closes the node opened by startReusableNode after its text child, keeping
                    // the node nesting balanced.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
                    // When success is true, a0.G1_2.a is drawn in the accent color; otherwise the
                    // l4.a_2.j icon is drawn with a localized description and iconTint. Each case
                    // has its own replace group.
                    if (success) {
                        composer.startReplaceGroup(-1220661395);
                        a0.G1_2.a(C.N0_2.j(modifier, 16), ((ColorsHolder) composer.consume(ColorsHolderKt.LocalColors)).accent.base, 2, 0L, 0, 0.0F, composer, 390, 56);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1220442876);
                        a0.h0_2.b(l4.a_2.j, q8.a_2.Q(IconStrings.iconDescription(), composer, 0), C.N0_2.j(modifier, 20),
                                ((ColorsHolder) composer.consume(ColorsHolderKt.LocalColors)).iconTint, composer, 384, 0);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
