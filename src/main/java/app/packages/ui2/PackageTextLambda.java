/*
 * Holds two strings and, when invoked with a Composer, either passes them to a text composable
 * chosen by kind or draws kind 3 itself. Kinds 0, 1, 2 and the default call LabeledValue,
 * LabeledNote, StepLabel or TherapistScreensKt.InfoRow with the fixed value 1 passed through
 * d0.q_2.I, ignoring the second invoke argument. Kind 3 comes from the two-string constructor. It
 * reads its changed flags from that argument and shows q8.a_2.V of text in the body style, colored
 * by whether text is the selected value.
 */
package app.packages.ui2;

import a0.A2_2;
import app.booking.ui.TherapistScreensKt;
import theme.ColorsHolder;
import theme.ColorsHolderKt;
import theme.TextStyleHolder;
import theme.TextStyleHolderKt;

public final class PackageTextLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final String text;
    /**
     * Compared with text in kind 3 to pick the color; the other kinds pass it as their second
     * string argument.
     */
    public final String selectedValue;

    /**
     * kind is taken from the caller, so any value outside 0 to 3 reaches InfoRow.
     */
    public PackageTextLambda(int i, int kind, String text, String extra) {
        this.kind = kind;
        this.text = text;
        this.selectedValue = extra;
    }

    public PackageTextLambda(String text, String extra) {
        this.kind = 3;
        this.text = text;
        this.selectedValue = extra;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changedFlags = d0.q_2.I(1);
                PackageScreenContent2.LabeledValue(this.text, this.selectedValue, composer, changedFlags);
                return Z7.A_2.a;
            }

            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int n = d0.q_2.I(1);
                PackageScreenContent2.LabeledNote(this.text, this.selectedValue, composer, n);
                return Z7.A_2.a;
            }

            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changedFlags = d0.q_2.I(1);
                PackageStep2Screens.StepLabel(this.text, this.selectedValue, composer, changedFlags);
                return Z7.A_2.a;
            }

            case 3: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = (Integer) obj2;
                // The second argument is false exactly when the low two bits of the flags equal 2.
                // When this test fails, nothing is drawn and composer.skipToGroupEnd() runs instead.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    String name = q8.a_2.V(this.text);

                    // text must not be null, since equals is called on it, while a null
                    // selectedValue never matches. For example, text "Yoga" with selectedValue
                    // "Yoga" gets accent.base, and "Run" gets mutedText.
                    androidx.compose.ui.text.TextStyle textStyle = ((TextStyleHolder) composer.consume(TextStyleHolderKt.LocalTextStyles)).body;
                    long value2;
                    // The selected entry is drawn in the accent color
                    if (this.text.equals(this.selectedValue)) {
                        // Each outcome has its own replace group key, so a change of selection
                        // swaps groups instead of reusing the other branch's slots.
                        composer.startReplaceGroup(725063655);
                        value2 = ((ColorsHolder) composer.consume(ColorsHolderKt.LocalColors)).accent.base;
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(725162824);
                        value2 = ((ColorsHolder) composer.consume(ColorsHolderKt.LocalColors)).mutedText;
                        composer.endReplaceGroup();
                    }
                    // Only the color and the body style are set on the text; the other arguments
                    // are fixed values.
                    A2_2.b(name, null, value2, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return Z7.A_2.a;
            }


            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changedFlags = d0.q_2.I(1);
                TherapistScreensKt.InfoRow(this.text, this.selectedValue, composer, changedFlags);
                return Z7.A_2.a;
            }
        }
    }
}
