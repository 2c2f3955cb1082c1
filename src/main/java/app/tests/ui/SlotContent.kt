/*
 * Supplies thirty branches of content behind one three-argument callable and picks one of them
 * from the integer slot given at construction. Each invocation runs exactly one branch of the
 * when. Every branch first calls S on the second argument with two values derived from changed.
 * Only when S returns true does the branch emit its content; otherwise it calls V. Most branches
 * pass a label to A2_2.b, either built by a_2.Q from a StringResources3, StringResources4,
 * StringResources6 or ComposeIcons value, or given as a literal. Some also pass a LocalPalette
 * color, and the rest call a named helper such as Caption, SkeletonCard or AudioButton.
 */
package app.tests.ui

import C.N0_2
import C.d_2
import a0.A2_2
import a0.h0_2
import app.chat.TypingIndicator
import app.resources.strings.ComposeIcons
import app.resources.strings.StringResources3
import app.resources.strings.StringResources4
import app.resources.strings.StringResources6
import app.theme.AppColors
import app.theme.LocalPalette
import app.voice.AudioButton
import app.voice.LabeledRow
import app.voice.VoiceSaleBanner
import d0.G_2
import q8.a_2
import t0.n_2
import ui.icons.IconSet
import d0.S
import d0.V
import d0.j

/**
 * slot is fixed for the life of the instance, so a given instance always takes the same branch.
 * Values 0 through 28 select explicit branches, and every other value, including negatives,
 * reaches the else branch showing VoiceSaleBanner.
 */
class SlotContent(private val slot: Int) : Function3<Any?, G_2, Int, Unit> {

    /**
     * changed is only split into the two arguments of S and is never passed on; each callee below
     * gets literal ints instead.
     */
    override fun invoke(receiver: Any?, composer: G_2, changed: Int) {

        when (slot) {

            0 -> {
                // The first argument is the lowest bit of changed, and the second is false exactly
                // when bits 0 and 4 together equal 0x10. For example, changed = 0x10 gives (0,
                // false), 0x11 gives (1, true) and 0 gives (0, true). This condition is repeated
                // verbatim in every branch, so a change here must be copied to all thirty to keep
                // them consistent.
                if (composer.S(changed and 1, changed and 0x11 != 0x10)) {
                    // The label is the first of eighteen arguments and composer is the fifteenth.
                    // The rest stay null, 0L, 0 or false, and the call ends with 0, 0 and 262142;
                    // every branch with a converted label and no color uses this same tail.
                    A2_2.b(
                        a_2.Q(StringResources4.buttonLabel.value, composer, 0),
                        null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142
                    )
                } else {
                    // Reached when S returns false; on this path the label is not built and A2_2.b
                    // is not called.
                    composer.V()
                }
            }

            1 -> {
                if (composer.S(changed and 1, changed and 0x11 != 0x10)) {
                    // Caption takes the label, a null second argument, composer and a literal 0.
                    Caption(
                        a_2.Q(StringResources4.captionText.value, composer, 0),
                        null, composer, 0
                    )
                } else {
                    composer.V()
                }
            }

            2 -> {
                if (composer.S(changed and 1, changed and 0x11 != 0x10)) {
                    // SkeletonCard needs no label; this branch and slots 7 and 8 pass only null,
                    // composer and 0.
                    SkeletonCard(null, composer, 0)
                } else {
                    composer.V()
                }
            }

            3 -> {
                if (composer.S(changed and 1, changed and 0x11 != 0x10)) {
                    // Unlike the other StringResources3 branches, this label comes from calling
                    // outlinedButtonLabel() rather than reading a value property, so that function
                    // runs each time this branch does.
                    A2_2.b(
                        a_2.Q(StringResources3.outlinedButtonLabel(), composer, 0),
                        null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142
                    )
                } else {
                    composer.V()
                }
            }

            4 -> {
                if (composer.S(changed and 1, changed and 0x11 != 0x10)) {
                    A2_2.b(
                        a_2.Q(StringResources4.proceedLabel.value, composer, 0),
                        null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142
                    )
                } else {
                    composer.V()
                }
            }

            5 -> {
                if (composer.S(changed and 1, changed and 0x11 != 0x10)) {
                    A2_2.b(
                        a_2.Q(StringResources4.textButtonLabel.value, composer, 0),
                        null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142
                    )
                } else {
                    composer.V()
                }
            }

            6 -> {
                if (composer.S(changed and 1, changed and 0x11 != 0x10)) {
                    // ErrorMessage receives two nulls after the label and ends with 0 and 6, where
                    // the other helpers end with a single int.
                    ErrorMessage(
                        a_2.Q(StringResources4.errorText.value, composer, 0),
                        null, null, composer, 0, 6
                    )
                } else {
                    composer.V()
                }
            }

            7 -> {
                if (composer.S(changed and 1, changed and 0x11 != 0x10)) {
                    SkeletonProfile(null, composer, 0)
                } else {
                    composer.V()
                }
            }

            8 -> {
                if (composer.S(changed and 1, changed and 0x11 != 0x10)) {
                    TypingIndicator(null, composer, 0)
                } else {
                    composer.V()
                }
            }

            9 -> {
                if (composer.S(changed and 1, changed and 0x11 != 0x10)) {
                    // Slots 9, 10 and 11 hand a literal string straight to A2_2.b without a_2.Q.
                    // They put 6 instead of 0 in the sixteenth argument, while the last two ints
                    // match the converted-label branches.
                    A2_2.b(
                        "دکمه اصلی",
                        null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142
                    )
                } else {
                    composer.V()
                }
            }

            10 -> {
                if (composer.S(changed and 1, changed and 0x11 != 0x10)) {
                    A2_2.b(
                        "دکمه خطی",
                        null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142
                    )
                } else {
                    composer.V()
                }
            }

            11 -> {
                if (composer.S(changed and 1, changed and 0x11 != 0x10)) {
                    A2_2.b(
                        "...",
                        null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142
                    )
                } else {
                    composer.V()
                }
            }

            12 -> {
                if (composer.S(changed and 1, changed and 0x11 != 0x10)) {
                    // StringResources3 labels here and in slots 13 and 14 are read through value,
                    // as with the other resource holders.
                    A2_2.b(
                        a_2.Q(StringResources3.outlinedActionLabel.value, composer, 0),
                        null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142
                    )
                } else {
                    composer.V()
                }
            }

            13 -> {
                if (composer.S(changed and 1, changed and 0x11 != 0x10)) {
                    // Slots 13, 14, 21, 22, 24, 26 and 28 put a palette color in the third
                    // argument and end with 262138 instead of 262142. The two numbers differ only
                    // by 4, and only these colored branches use the smaller one. The result of
                    // j(LocalPalette) is cast to AppColors, so any other type throws
                    // ClassCastException here.
                    A2_2.b(
                        a_2.Q(StringResources3.textActionLabel.value, composer, 0),
                        null, (composer.j(LocalPalette) as AppColors).secondary.main, 0L,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138
                    )
                } else {
                    composer.V()
                }
            }

            14 -> {
                if (composer.S(changed and 1, changed and 0x11 != 0x10)) {
                    // Matches slot 13 apart from the label source; both read secondary.main from
                    // the palette.
                    A2_2.b(
                        a_2.Q(StringResources3.alternateActionLabel.value, composer, 0),
                        null, (composer.j(LocalPalette) as AppColors).secondary.main, 0L,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138
                    )
                } else {
                    composer.V()
                }
            }

            15 -> {
                if (composer.S(changed and 1, changed and 0x11 != 0x10)) {
                    A2_2.b(
                        a_2.Q(ComposeIcons.buttonLabel.value, composer, 0),
                        null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142
                    )
                } else {
                    composer.V()
                }
            }

            16 -> {
                if (composer.S(changed and 1, changed and 0x11 != 0x10)) {
                    // This is the only branch with several calls, made in this order: h0_2.b gets
                    // the icon, null and N0_2.j(modifier, 18); d_2.h gets N0_2.j(modifier, 6);
                    // then the label goes to A2_2.b. Both N0_2.j calls start from the same base
                    // n_2.b.
                    val icon = IconSet.actionIcon
                    val modifier = n_2.b
                    // h0_2.b ends with 0x1b0 and 8 rather than the tail used by the label calls.
                    h0_2.b(icon, null, N0_2.j(modifier, 18), 0L, composer, 0x1b0, 8)
                    d_2.h(composer, N0_2.j(modifier, 6))
                    A2_2.b(
                        a_2.Q(StringResources4.iconButtonLabel.value, composer, 0),
                        null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142
                    )
                } else {
                    composer.V()
                }
            }

            17 -> {
                if (composer.S(changed and 1, changed and 0x11 != 0x10)) {
                    A2_2.b(
                        a_2.Q(StringResources4.actionLabel.value, composer, 0),
                        null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142
                    )
                } else {
                    composer.V()
                }
            }

            18 -> {
                if (composer.S(changed and 1, changed and 0x11 != 0x10)) {
                    A2_2.b(
                        a_2.Q(ComposeIcons.actionLabel.value, composer, 0),
                        null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142
                    )
                } else {
                    composer.V()
                }
            }

            19 -> {
                if (composer.S(changed and 1, changed and 0x11 != 0x10)) {
                    A2_2.b(
                        a_2.Q(ComposeIcons.proceedLabel.value, composer, 0),
                        null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142
                    )
                } else {
                    composer.V()
                }
            }

            20 -> {
                if (composer.S(changed and 1, changed and 0x11 != 0x10)) {
                    // LabeledRow takes null first and the label second, the reverse of Caption's
                    // order, and ends with 6 rather than 0.
                    LabeledRow(
                        null,
                        a_2.Q(ComposeIcons.rowLabel.value, composer, 0),
                        composer, 6
                    )
                } else {
                    composer.V()
                }
            }

            21 -> {
                if (composer.S(changed and 1, changed and 0x11 != 0x10)) {
                    // Slots 21 and 24 are the only branches reading primary.main from the palette.
                    A2_2.b(
                        a_2.Q(StringResources6.linkLabel.value, composer, 0),
                        null, (composer.j(LocalPalette) as AppColors).primary.main, 0L,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138
                    )
                } else {
                    composer.V()
                }
            }

            22 -> {
                if (composer.S(changed and 1, changed and 0x11 != 0x10)) {
                    // mutedText, used by slots 22, 26 and 28, is read directly from AppColors
                    // rather than through a nested main like primary and secondary.
                    A2_2.b(
                        a_2.Q(StringResources6.dismissLabel.value, composer, 0),
                        null, (composer.j(LocalPalette) as AppColors).mutedText, 0L,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138
                    )
                } else {
                    composer.V()
                }
            }

            23 -> {
                if (composer.S(changed and 1, changed and 0x11 != 0x10)) {
                    // AudioButton gets only the label, composer and 0, with no null placeholder.
                    AudioButton(
                        a_2.Q(ComposeIcons.audioButtonLabel.value, composer, 0),
                        composer, 0
                    )
                } else {
                    composer.V()
                }
            }

            24 -> {
                if (composer.S(changed and 1, changed and 0x11 != 0x10)) {
                    // Same shape as slot 21, differing only in the StringResources6 value used for
                    // the label.
                    A2_2.b(
                        a_2.Q(StringResources6.optionLabel.value, composer, 0),
                        null, (composer.j(LocalPalette) as AppColors).primary.main, 0L,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138
                    )
                } else {
                    composer.V()
                }
            }

            25 -> {
                if (composer.S(changed and 1, changed and 0x11 != 0x10)) {
                    A2_2.b(
                        a_2.Q(StringResources6.buttonLabel.value, composer, 0),
                        null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142
                    )
                } else {
                    composer.V()
                }
            }

            26 -> {
                if (composer.S(changed and 1, changed and 0x11 != 0x10)) {
                    // Same shape as slot 22 with mutedText, differing only in the label.
                    A2_2.b(
                        a_2.Q(StringResources6.textButtonLabel.value, composer, 0),
                        null, (composer.j(LocalPalette) as AppColors).mutedText, 0L,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138
                    )
                } else {
                    composer.V()
                }
            }

            27 -> {
                if (composer.S(changed and 1, changed and 0x11 != 0x10)) {
                    A2_2.b(
                        a_2.Q(StringResources6.proceedLabel.value, composer, 0),
                        null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142
                    )
                } else {
                    composer.V()
                }
            }

            28 -> {
                if (composer.S(changed and 1, changed and 0x11 != 0x10)) {
                    // Same shape as slots 22 and 26; these three are the only branches using
                    // mutedText.
                    A2_2.b(
                        a_2.Q(StringResources6.closeLabel.value, composer, 0),
                        null, (composer.j(LocalPalette) as AppColors).mutedText, 0L,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138
                    )
                } else {
                    composer.V()
                }
            }

            else -> {
                // Every slot outside 0 to 28 lands here, so an out-of-range value never fails. It
                // shows this banner instead.
                if (composer.S(changed and 1, changed and 0x11 != 0x10)) {
                    // VoiceSaleBanner builds no label and takes the literal 0 before composer, the
                    // reverse of the order the other helpers use.
                    VoiceSaleBanner(0, composer)
                } else {
                    composer.V()
                }
            }
        }
    }
}
