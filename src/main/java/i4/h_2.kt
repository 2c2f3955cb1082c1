/*
 * Stores the arguments of one ValueChart call and, on recomposition, calls ValueChart again with
 * them and the supplied composer.
 */
package i4

import androidx.compose.runtime.Composer
import app.ui.helpers.AppHelpers

/** Recomposes AppHelpers.ValueChart with the arguments of the call that registered it. */
class h_2(
    private val values: List<Float>,
    private val modifier: t0.n_2?,
    private val labels: List<String>,
    private val height: Float,
    private val lineColor: Long,
    private val maxValue: Float,
    private val minValue: Float,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // Compose's own int is unused; the saved changed value, with its lowest bit set, is passed
        // on.
        AppHelpers.ValueChart(values, modifier, labels, height, lineColor, maxValue, minValue, composer, d0.q_2.I(changed or 1))
    }
}
