/*
 * Picks, by the variant fixed at construction, one of twenty-nine numbered bodies or a fallback,
 * and runs it on three untyped arguments. Most bodies cast p2 and p3, derive two values from the
 * Int flags and hand them to composer.S. They then either call A2_2.b with a text or call
 * composer.V(), and they return Unit. The text comes from q8.a_2.Q with a resource, or is a fixed
 * literal. Variants 15 and 28 make extra calls before the text. Variants 8 and 9 instead work on a
 * measurable and return the result of measureScope.j. No state is kept between calls except
 * variant.
 */
package app.ui2

import C.N0_2
import R0.i0_2
import Z3.x_2
import a0.A2_2
import a0.h0_2
import ui.icons.IconSet
import app.images.IconAssets
import app.resources.strings.StringResources1
import app.resources.strings.StringResources2
import app.resources.strings.StringResources3
import app.resources.strings.StringResources4
import app.resources.strings.StringResources5
import app.theme.AppColors
import app.theme.AppTypography
import app.theme.ColorLocals
import app.theme.TypographyLocals
import app.ui.helpers.AppHelpers
import d0.G_2
import R0.a
import R0.b
import d0.S
import d0.V
import d0.j
import q1.a
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.layout.MeasureScope
import org.jetbrains.compose.resources.StringResource

/**
 * Runs one of many fixed three-argument bodies, chosen by variant. The argument types depend on
 * the variant. Variants 8 and 9 expect (MeasureScope, R0.S_2, q1.a_2), and every other value expects (RowScope,
 * G_2, Int). A mismatched argument throws ClassCastException at the cast.
 */
class IndexedLambda(val variant: Int) : (Any?, Any?, Any?) -> Any? {
    /**
     * variant is a val, so one instance takes the same branch on every call. Any value outside 0
     * to 28, negatives included, falls to the else branch and so needs the RowScope, G_2, Int
     * argument set. Each branch does its casts before touching composer or measureScope, so a
     * wrong argument fails before any other call is made.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (variant) {
        0 -> {
            // The cast result is discarded and p1 is never read again. In the text variants it
            // acts only as a type check on the first argument.
            p1 as RowScope
            val composer = p2 as G_2
            val flags = p3 as Int
            // Both arguments come from flags. The first is bit 0 alone. The second is false only
            // when bits 0 and 4 together read exactly 16. With flags = 16 the call gets 0 and
            // false; with flags = 17 it gets 1 and true, since 17 and 0x11 is 17; with flags = 0
            // it gets 0 and true. No other bits of flags affect either value.
            if (composer.S(flags and 1, (flags and 0x11) != 16)) {
                // The text is the first argument, produced by q8.a_2.Q from the resource, composer
                // and 0, and composer is passed again as the fifteenth argument. The .value as
                // StringResource cast throws if the resource's value holds another type. Every
                // resource-text call except the one in variant 28 repeats these same trailing
                // constants, so editing one copy leaves the others unchanged.
                A2_2.b(
                    q8.a_2.Q(StringResources1.paymentRetry.value as StringResource, composer, 0), null, 0L, 0L, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142
                )
            } else {
                // Taken when composer.S returns false. A2_2.b is not called on this path, and
                // nothing else in the branch runs.
                composer.V()
            }
            // The explicit Unit makes invoke return Unit for this variant whichever path ran. Only
            // variants 8 and 9 return something else.
            Unit
        }

        1 -> {
            p1 as RowScope
            val composer = p2 as G_2
            val flags = p3 as Int
            if (composer.S(flags and 1, (flags and 0x11) != 16)) {
                A2_2.b(
                    q8.a_2.Q(StringResources1.primaryActionText.value as StringResource, composer, 0), null, 0L, 0L, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142
                )
            } else {
                composer.V()
            }
            Unit
        }

        2 -> {
            p1 as RowScope
            val composer = p2 as G_2
            val flags = p3 as Int
            if (composer.S(flags and 1, (flags and 0x11) != 16)) {
                A2_2.b(
                    q8.a_2.Q(StringResources1.mainActionText.value as StringResource, composer, 0), null, 0L, 0L, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142
                )
            } else {
                composer.V()
            }
            Unit
        }

        3 -> {
            p1 as RowScope
            val composer = p2 as G_2
            val flags = p3 as Int
            if (composer.S(flags and 1, (flags and 0x11) != 16)) {
                // Variants 3 and 24 have identical bodies. Both get the resource by calling
                // StringResources2.secondaryActionText(), so no StringResource cast is made here.
                A2_2.b(
                    q8.a_2.Q(StringResources2.secondaryActionText(), composer, 0), null, 0L, 0L, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, composer, 0, 0, 262142
                )
            } else {
                composer.V()
            }
            Unit
        }

        4 -> {
            p1 as RowScope
            val composer = p2 as G_2
            val flags = p3 as Int
            if (composer.S(flags and 1, (flags and 0x11) != 16)) {
                A2_2.b(
                    q8.a_2.Q(StringResources4.confirmButtonText.value as StringResource, composer, 0), null, 0L, 0L, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142
                )
            } else {
                composer.V()
            }
            Unit
        }

        5 -> {
            p1 as RowScope
            val composer = p2 as G_2
            val flags = p3 as Int
            if (composer.S(flags and 1, (flags and 0x11) != 16)) {
                A2_2.b(
                    q8.a_2.Q(StringResources4.textButtonLabel.value as StringResource, composer, 0), null, 0L, 0L, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142
                )
            } else {
                composer.V()
            }
            Unit
        }

        6 -> {
            p1 as RowScope
            val composer = p2 as G_2
            val flags = p3 as Int
            if (composer.S(flags and 1, (flags and 0x11) != 16)) {
                A2_2.b(
                    q8.a_2.Q(StringResources5.loginButtonText.value as StringResource, composer, 0), null, 0L, 0L, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142
                )
            } else {
                composer.V()
            }
            Unit
        }

        7 -> {
            p1 as RowScope
            val composer = p2 as G_2
            val flags = p3 as Int
            if (composer.S(flags and 1, (flags and 0x11) != 16)) {
                A2_2.b(
                    q8.a_2.Q(StringResources5.loginTextButtonText.value as StringResource, composer, 0), null, 0L, 0L, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142
                )
            } else {
                composer.V()
            }
            Unit
        }

        8 -> {
            // Measures with extra room on both horizontal sides and reports the size without it.
            val measureScope = p1 as MeasureScope
            val measurable = p2 as R0.S_2
            val constraints = p3 as q1.a_2
            // extraPx comes from measureScope.N applied to b0.b_2.a (variant 9 uses b0.b_2.b), and
            // every later value in this branch depends on it.
            val extraPx = measureScope.N(b0.b_2.a)
            val constraintsValue = constraints.a
            // With extraPx = 8, doubleExtra is 16.
            val doubleExtra = extraPx * 2
            // q1.b_2.i gets doubleExtra as its first argument and 0 as its second, plus
            // constraintsValue taken from the constraints' a field. measurable.b is called once
            // per invoke with that result.
            val placeable: i0_2 = measurable.b(q1.b_2.i(doubleExtra, 0, constraintsValue))
            val height = placeable.b
            // Only the width is reduced; height is placeable.b unchanged. With placeable.a = 100
            // and extraPx = 8, width is 100 - 16 = 84.
            val width = placeable.a - doubleExtra
            // b0.a_2 receives extraPx, 1 and the placeable, where variant 9 passes 0 in the
            // middle. Its result is the last argument to measureScope.j.
            val placement = b0.a_2(extraPx, 1, placeable)
            // Whatever measureScope.j returns for the reduced width, the height and an empty map
            // becomes invoke's result for this variant, unlike the Unit of the text variants.
            measureScope.j(width, height, emptyMap(), placement)
        }

        9 -> {
            // Measures with extra room on both vertical sides and reports the size without it.
            val measureScope = p1 as MeasureScope
            val measurable = p2 as R0.S_2
            val constraints = p3 as q1.a_2
            // Mirror of variant 8 with the axes swapped. b0.b_2.b feeds measureScope.N, and
            // doubleExtra goes to the second argument of q1.b_2.i instead of the first. The height
            // is reduced instead of the width, and b0.a_2 gets 0 in place of 1.
            val extraPx = measureScope.N(b0.b_2.b)
            val constraintsValue = constraints.a
            val doubleExtra = extraPx * 2
            val placeable: i0_2 = measurable.b(q1.b_2.i(0, doubleExtra, constraintsValue))
            // With extraPx = 4 and placeable.b = 50, doubleExtra is 8 and height is 42, while
            // width stays placeable.a.
            val height = placeable.b - doubleExtra
            val width = placeable.a
            val placement = b0.a_2(extraPx, 0, placeable)
            measureScope.j(width, height, emptyMap(), placement)
        }

        10 -> {
            p1 as RowScope
            val composer = p2 as G_2
            val flags = p3 as Int
            if (composer.S(flags and 1, (flags and 0x11) != 16)) {
                A2_2.b(
                    q8.a_2.Q(StringResources1.submitActionText.value as StringResource, composer, 0), null, 0L, 0L, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142
                )
            } else {
                composer.V()
            }
            Unit
        }

        11 -> {
            p1 as RowScope
            val composer = p2 as G_2
            val flags = p3 as Int
            if (composer.S(flags and 1, (flags and 0x11) != 16)) {
                A2_2.b(
                    q8.a_2.Q(StringResources1.outlinedActionText.value as StringResource, composer, 0), null, 0L, 0L, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142
                )
            } else {
                composer.V()
            }
            Unit
        }

        12 -> {
            p1 as RowScope
            val composer = p2 as G_2
            val flags = p3 as Int
            if (composer.S(flags and 1, (flags and 0x11) != 16)) {
                A2_2.b(
                    q8.a_2.Q(StringResources3.subscriptionPlanTitle.value as StringResource, composer, 0), null, 0L, 0L, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142
                )
            } else {
                composer.V()
            }
            Unit
        }

        13 -> {
            p1 as RowScope
            val composer = p2 as G_2
            val flags = p3 as Int
            if (composer.S(flags and 1, (flags and 0x11) != 16)) {
                A2_2.b(
                    q8.a_2.Q(StringResources3.subscriptionKeepRenewal.value as StringResource, composer, 0), null, 0L, 0L, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142
                )
            } else {
                composer.V()
            }
            Unit
        }

        14 -> {
            p1 as RowScope
            val composer = p2 as G_2
            val flags = p3 as Int
            if (composer.S(flags and 1, (flags and 0x11) != 16)) {
                A2_2.b(
                    q8.a_2.Q(StringResources3.testsResultCta.value as StringResource, composer, 0), null, 0L, 0L, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142
                )
            } else {
                composer.V()
            }
            Unit
        }

        15 -> {
            p1 as RowScope
            val composer = p2 as G_2
            val flags = p3 as Int
            if (composer.S(flags and 1, (flags and 0x11) != 16)) {
                // When composer.S returns true, three calls run in this order. First h0_2.b gets
                // this icon with N0_2.j(modifier, 18f). Then C.d_2.h gets N0_2.j(modifier, 6f).
                // Last, A2_2.b gets the discount-code text. All three use the same base modifier
                // t0.n_2.b and the same composer.
                val icon: androidx.compose.ui.graphics.vector.ImageVector = IconSet.leadingIcon
                val modifier = t0.n_2.b
                h0_2.b(icon, null, N0_2.j(modifier, 18f), 0L, composer, 432, 8)
                C.d_2.h(composer, N0_2.j(modifier, 6f))
                A2_2.b(
                    q8.a_2.Q(StringResources3.subscriptionHaveDiscountCode.value as StringResource, composer, 0), null, 0L, 0L,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142
                )
            } else {
                composer.V()
            }
            Unit
        }

        16 -> {
            p1 as RowScope
            val composer = p2 as G_2
            val flags = p3 as Int
            if (composer.S(flags and 1, (flags and 0x11) != 16)) {
                A2_2.b(
                    q8.a_2.Q(StringResources3.testsShareButton.value as StringResource, composer, 0), null, 0L, 0L, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142
                )
            } else {
                composer.V()
            }
            Unit
        }

        17 -> {
            p1 as RowScope
            val composer = p2 as G_2
            val flags = p3 as Int
            if (composer.S(flags and 1, (flags and 0x11) != 16)) {
                // Variants 17 to 22 pass a fixed literal as the text instead of a value from
                // q8.a_2.Q, so their text does not depend on the string resources. They also pass
                // 6, rather than 0, right after composer.
                A2_2.b(
                    "\u062a\u0644\u0627\u0634 \u062f\u0648\u0628\u0627\u0631\u0647", null, 0L, 0L, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142
                )
            } else {
                composer.V()
            }
            Unit
        }

        18 -> {
            p1 as RowScope
            val composer = p2 as G_2
            val flags = p3 as Int
            if (composer.S(flags and 1, (flags and 0x11) != 16)) {
                A2_2.b(
                    "\u0628\u0631\u0631\u0633\u06cc \u0648\u0636\u0639\u06cc\u062a \u0627\u062a\u0635\u0627\u0644",
                    null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142
                )
            } else {
                composer.V()
            }
            Unit
        }

        19 -> {
            p1 as RowScope
            val composer = p2 as G_2
            val flags = p3 as Int
            if (composer.S(flags and 1, (flags and 0x11) != 16)) {
                A2_2.b(
                    "\u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u062a\u0644\u06af\u0631\u0627\u0645", null,
                    0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142
                )
            } else {
                composer.V()
            }
            Unit
        }

        20 -> {
            p1 as RowScope
            val composer = p2 as G_2
            val flags = p3 as Int
            if (composer.S(flags and 1, (flags and 0x11) != 16)) {
                A2_2.b(
                    "\u0630\u062e\u06cc\u0631\u0647 \u0633\u0627\u0639\u062a", null, 0L, 0L, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142
                )
            } else {
                composer.V()
            }
            Unit
        }

        21 -> {
            p1 as RowScope
            val composer = p2 as G_2
            val flags = p3 as Int
            if (composer.S(flags and 1, (flags and 0x11) != 16)) {
                A2_2.b(
                    "\u0628\u0631 \u0627\u0633\u0627\u0633 \u0641\u0639\u0627\u0644\u06cc\u062a", null, 0L,
                    0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142
                )
            } else {
                composer.V()
            }
            Unit
        }

        22 -> {
            p1 as RowScope
            val composer = p2 as G_2
            val flags = p3 as Int
            if (composer.S(flags and 1, (flags and 0x11) != 16)) {
                // The third argument here is a color read through
                // composer.j(ColorLocals.localColors); the cast to AppColors throws if that local
                // holds another type. With it, the last argument changes from 262142 to 262138.
                A2_2.b(
                    "\u0642\u0637\u0639 \u0627\u062a\u0635\u0627\u0644", null,
                    (composer.j(ColorLocals.localColors) as AppColors).feedback.error,
                    0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138
                )
            } else {
                composer.V()
            }
            Unit
        }

        23 -> {
            p1 as RowScope
            val composer = p2 as G_2
            val flags = p3 as Int
            if (composer.S(flags and 1, (flags and 0x11) != 16)) {
                A2_2.b(
                    q8.a_2.Q(StringResources2.subscriptionApplyDiscount.value as StringResource, composer, 0), null, 0L, 0L,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142
                )
            } else {
                composer.V()
            }
            Unit
        }

        24 -> {
            p1 as RowScope
            val composer = p2 as G_2
            val flags = p3 as Int
            if (composer.S(flags and 1, (flags and 0x11) != 16)) {
                // Same body as variant 3.
                A2_2.b(
                    q8.a_2.Q(StringResources2.secondaryActionText(), composer, 0), null, 0L, 0L, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, composer, 0, 0, 262142
                )
            } else {
                composer.V()
            }
            Unit
        }

        25 -> {
            p1 as RowScope
            val composer = p2 as G_2
            val flags = p3 as Int
            if (composer.S(flags and 1, (flags and 0x11) != 16)) {
                A2_2.b(
                    q8.a_2.Q(StringResources4.continueButtonText.value as StringResource, composer, 0), null, 0L, 0L, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142
                )
            } else {
                composer.V()
            }
            Unit
        }

        26 -> {
            p1 as RowScope
            val composer = p2 as G_2
            val flags = p3 as Int
            if (composer.S(flags and 1, (flags and 0x11) != 16)) {
                A2_2.b(
                    q8.a_2.Q(StringResources3.testsResultHome.value as StringResource, composer, 0), null, 0L, 0L, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142
                )
            } else {
                composer.V()
            }
            Unit
        }

        27 -> {
            p1 as RowScope
            val composer = p2 as G_2
            val flags = p3 as Int
            if (composer.S(flags and 1, (flags and 0x11) != 16)) {
                A2_2.b(
                    q8.a_2.Q(StringResources3.testsResultShare.value as StringResource, composer, 0), null, 0L, 0L, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142
                )
            } else {
                composer.V()
            }
            Unit
        }

        28 -> {
            p1 as RowScope
            val composer = p2 as G_2
            val flags = p3 as Int
            if (composer.S(flags and 1, (flags and 0x11) != 16)) {
                // This variant uses its own argument set. The image call gets
                // IconAssets.buttonImage with N0_2.j(modifier, 14f). The text call then passes 48
                // and 131068 where the other resource-text calls pass 0 and 262142.
                val image: org.jetbrains.compose.resources.DrawableResource = IconAssets.buttonImage
                val modifier = t0.n_2.b
                AppHelpers.AssetImage(image, null, N0_2.j(modifier, 14f), null, null, null, composer, 432, 56)
                val text = q8.a_2.Q(StringResources3.testsShareCopy.value as StringResource, composer, 0)
                // The style starts from labelText of the AppTypography read through
                // composer.j(TypographyLocals.localTypography), with x_2.z(10) as the third
                // argument and 16777213 as the last. The cast to AppTypography throws if that
                // local holds another type.
                val style = app.lambdas.S_2.a(
                    (composer.j(TypographyLocals.localTypography) as AppTypography).labelText, 0L, x_2.z(10), null,
                    null, null, 0L, 0, 0L, null, 16777213
                )
                // The second argument, built by C.d_2.F from modifier and 6f, and the fourteenth,
                // the style above, are filled here. The other text variants pass null in both
                // places.
                A2_2.b(
                    text, C.d_2.F(modifier, 6f, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, 0L, null, null, 0L, 0, false,
                    0, 0, style, composer, 48, 0, 131068
                )
            } else {
                composer.V()
            }
            Unit
        }

        else -> {
            // Reached by every variant of 29 and above and by every negative one, all using
            // testsSharedResultCta. An out-of-range variant therefore yields this text instead of
            // an error, as long as the arguments have the expected types.
            p1 as RowScope
            val composer = p2 as G_2
            val flags = p3 as Int
            if (composer.S(flags and 1, (flags and 0x11) != 16)) {
                A2_2.b(
                    q8.a_2.Q(StringResources3.testsSharedResultCta.value as StringResource, composer, 0), null, 0L, 0L, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142
                )
            } else {
                composer.V()
            }
            Unit
        }
    }
}
