/*
 * Provides shared look-and-feel pieces for the scoring screens: a shadow color, corner shapes, and
 * composable wrappers around Material 3 Button and Text. Both text wrappers build their style
 * through textStyle, which reads the font family from LocalAppFonts. The card modifier chains
 * scoringShadow with background and border calls, all sharing one shape.
 */
@file:JvmName("ScoringComponents")

package app.scoring.ui2

import A0.E_2
import A0.V_2
import K.g_2
import androidx.compose.material3.Text
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import app.lambdas.S_2
import app.theme.ScoringColors
import org.jetbrains.compose.resources.stringResource
import resources.StringResources
import theme.LocalAppFonts
import w.z_2
import i1.g
import i1.j
import t0.b
import q1.c
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape

/**
 * Passed as both color arguments in scoringShadow.
 */
val SurfaceColor = E_2.d(0xFF425499)
/**
 * Corner sizes step down from hero 30 to section 16; SectionShape is the default button shape.
 */
val CardShape = g_2.b(26)
val HeroShape = g_2.b(30)
val ChipShape = g_2.b(18)
val SectionShape = g_2.b(16)

@Composable
fun scoringButton(
    onClick: () -> Unit,
    modifier: t0.q_2,
    enabled: Boolean = true,
    loading: Boolean = false,
    shape: RoundedCornerShape = SectionShape,
    padding: PaddingValues = a0.v_2.a,
    content: @Composable () -> Unit
) {
    // loading disables the button, but the border color below follows enabled alone, so a loading
    // button keeps the enabled border.
    val isEnabled = enabled && !loading
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = isEnabled,
        shape = shape,
        colors = a0.v_2.e(ScoringColors.buttonBackground, ScoringColors.buttonContent),
        border = z_2.a(1, if (enabled) ScoringColors.borderEnabled else ScoringColors.borderDisabled),
        contentPadding = padding,
        content = {
            if (!loading) {
                // While loading, the button is drawn with no content at all.
                content()
            }
        }
    )
}

@Composable
fun scoringLabel(
    text: String,
    modifier: t0.q_2
) {
    Text(
        text = text,
        modifier = modifier,
        textAlign = p1.k(3),
        style = textStyle(13, 20, i1.v_2.g, ScoringColors.buttonContent)
    )
}

@Composable
fun paddedText(
    text: String,
    modifier: t0.n_2 = t0.n_2.b
) {
    Text(
        text = text,
        modifier = C.d_2.D(modifier, 4f, 0f, 2),
        style = textStyle(17, 26, i1.v_2.j, ScoringColors.titleText)
    )
}

/** Returns the localized title when [title], ignoring whitespace and zero-width non-joiners, matches the built-in one. */
@Composable
fun cleanTitle(title: String): String {
    // Drops each character for which H9.c_2.C returns true and every U+200C, so a title that
    // differs only in those characters still matches.
    val cleaned = title.filter { char ->
        !H9.c_2.C(char) && char != '\u200c'
    }
    // Matching is exact after filtering. On a mismatch the original, unfiltered title is returned,
    // not the filtered one.
    return if (cleaned == "\u0633\u0631\u0632\u062f\u0646\u0628\u0647\u0627\u067e") {
        stringResource(StringResources.appVisitTitle)
    } else {
        title
    }
}

fun t0.q_2.scoringCard(
    shape: RoundedCornerShape = CardShape,
    elevation: Float = ScoringDimens.defaultElevation
): t0.q_2 {
    // The shadow is applied to the receiver first, then z_2.f with the card background, then z_2.g
    // with 1 and the card border. Each call gets the same shape, so shadow, fill and outline line
    // up.
    return z_2.g(
        z_2.f(scoringShadow(elevation, shape), ScoringColors.cardBackground, shape),
        1,
        ScoringColors.cardBorder,
        shape
    )
}

fun t0.q_2.scoringShadow(elevation: Float, shape: V_2): t0.q_2 {
    // Elevation, shape, false and SurfaceColor, given twice, are passed straight to x0.h_2.j on
    // this modifier.
    return x0.h_2.j(this, elevation, shape, false, SurfaceColor, SurfaceColor)
}

@Composable
fun textStyle(
    fontSize: Int,
    lineHeight: Int,
    weight: i1.v_2,
    color: Long,
    letterSpacing: Long = q1.o_2.c
): S_2 {
    // Reading LocalAppFonts.current ties the style to the composition, so textStyle can only be
    // called from composable code.
    val fontFamily = LocalAppFonts.current.family
    // fontSize and lineHeight go through the same Z3.x_2.z conversion, so both end up in one unit.
    // letterSpacing defaults to q1.o_2.c.
    return S_2(
        color = A0.x_2(color),
        fontSize = Z3.x_2.z(fontSize),
        fontWeight = weight,
        fontFamily = fontFamily,
        letterSpacing = q1.boxTextUnit(letterSpacing),
        lineHeight = Z3.x_2.z(lineHeight)
    )
}
