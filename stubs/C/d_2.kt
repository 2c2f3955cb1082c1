// Stands for the R8-merged foundation.layout facades PaddingKt + SpacerKt + Box + WindowInsetsPaddingKt + WindowInsetsPadding_androidKt + Arrangement.Absolute (Dp arguments as plain Float).
package C

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.unit.Dp

object d_2 {
    /** Arrangement.Absolute.Right. */
    @JvmField
    val a: Arrangement.Horizontal = Arrangement.Absolute.Right

    /** Arrangement.Absolute.Left. */
    @JvmField
    val b: Arrangement.Horizontal = Arrangement.Absolute.Left

    /** Box(modifier, contentAlignment, content) with the compiled composer arguments. */
    @JvmStatic
    fun a(modifier: Modifier?, contentAlignment: Alignment?, content: Function3<*, *, *, *>, composer: Composer, changed: Int, mask: Int) =
        ComposerCalls.box(modifier, contentAlignment, content, composer, changed, mask)

    /** Spacer(modifier). */
    @JvmStatic
    fun h(composer: Composer, modifier: Modifier?) = ComposerCalls.spacer(composer, modifier)

    /** padding(all). */
    @JvmStatic
    fun B(modifier: Modifier?, all: Float): Modifier = modifier!!.padding(Dp(all))

    /** padding(horizontal, vertical). */
    @JvmStatic
    fun C(modifier: Modifier?, horizontal: Float, vertical: Float): Modifier = modifier!!.padding(Dp(horizontal), Dp(vertical))

    /** padding$default(horizontal, vertical, mask). */
    @JvmStatic
    fun D(modifier: Modifier?, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier!!.padding(dpOr(horizontal, mask, 0, Dp(0f)), dpOr(vertical, mask, 1, Dp(0f)))

    /** padding(start, top, end, bottom). */
    @JvmStatic
    fun E(modifier: Modifier?, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier!!.padding(Dp(start), Dp(top), Dp(end), Dp(bottom))

    /** padding$default(start, top, end, bottom, mask). */
    @JvmStatic
    fun F(modifier: Modifier?, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier!!.padding(
            dpOr(start, mask, 0, Dp(0f)), dpOr(top, mask, 1, Dp(0f)),
            dpOr(end, mask, 2, Dp(0f)), dpOr(bottom, mask, 3, Dp(0f))
        )

    /** windowInsetsPadding(insets). */
    @JvmStatic
    fun K(modifier: Modifier?, insets: WindowInsets): Modifier = modifier!!.windowInsetsPadding(insets)

    /**
     * windowInsetsPadding(modifier, insetsCalculation): WindowInsetsPadding_androidKt's private step behind
     * systemBarsPadding() and the other insets paddings (R8 dropped its inspectorInfo argument: NoInspectorInfo).
     */
    @JvmStatic
    fun L(modifier: Modifier?, insetsCalculation: Function1<*, *>): Modifier =
        Class.forName("androidx.compose.foundation.layout.WindowInsetsPadding_androidKt")
            .getDeclaredMethod("windowInsetsPadding", Modifier::class.java, Function1::class.java, Function1::class.java)
            .apply { isAccessible = true }
            .invoke(null, modifier, NoInspectorInfo, insetsCalculation) as Modifier

    /** WindowInsetsPadding_androidKt.systemBarsLambda (the insets of systemBarsPadding()). */
    @JvmField
    val d: Function1<*, *> =
        Class.forName("androidx.compose.foundation.layout.WindowInsetsPadding_androidKt")
            .getDeclaredField("systemBarsLambda")
            .apply { isAccessible = true }
            .get(null) as Function1<*, *>

    /** [B] for a whole-number padding. */
    @JvmStatic
    fun B(modifier: Modifier?, all: Int): Modifier = B(modifier, all.toFloat())

    /** [C] for whole-number paddings. */
    @JvmStatic
    fun C(modifier: Modifier?, horizontal: Int, vertical: Int): Modifier = C(modifier, horizontal.toFloat(), vertical.toFloat())
}
