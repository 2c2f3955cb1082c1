/*
 * Holds every argument of one AssetImage call so that, when Compose asks for recomposition, invoke
 * repeats the call with the same values and the composer it is given.
 */
package g4

import androidx.compose.runtime.Composer
import app.ui.helpers.AppHelpers

/** Recomposes AppHelpers.AssetImage with the arguments of the call that registered it. */
class b_2(
    private val asset: org.jetbrains.compose.resources.DrawableResource,
    private val contentDescription: String?,
    private val modifier: t0.q_2?,
    private val contentScale: androidx.compose.ui.layout.ContentScale?,
    private val alignment: t0.i?,
    private val colorFilter: A0.n_2?,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // Compose's int argument is ignored; the saved changed value, with its lowest bit set,
        // goes to d0.q_2.I instead.
        AppHelpers.AssetImage(
            asset, contentDescription, modifier, contentScale, alignment, colorFilter, composer,
            d0.q_2.I(changed or 1), defaults,
        )
    }
}
