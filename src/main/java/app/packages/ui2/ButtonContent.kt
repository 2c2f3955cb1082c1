/*
 * Renders a button's inner content in one of three styles chosen by the integer. Variant 0, and
 * any value other than 0 or 1, shows a resource string picked by the boolean. Variant 1 hands off
 * to ButtonLabel under the app's button text style.
 */
package app.packages.ui2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.resources.*
import app.theme.LocalAppTypography
import org.jetbrains.compose.resources.stringResource

/** Button contents; [variant] selects the button and [label] which of its two texts is shown. */
class ButtonContent(
    private val variant: Int,
    private val label: Boolean
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        when (variant) {
            0 -> {
                val content = stringResource(if (label) Res.string.button_on else Res.string.button_off)
                Text(text = content)
            }
            1 -> {
                // Only this branch sets the typography explicitly; the Text calls in the other
                // branches use whatever style the surrounding composition provides.
                ProvideTextStyle(LocalAppTypography.current.button) {
                    ButtonLabel(label, scope)
                }
            }
            else -> {
                // Any variant other than 0 or 1, negatives included, lands here and uses the
                // text-button strings.
                val content = stringResource(if (label) Res.string.text_button_on else Res.string.text_button_off)
                Text(text = content)
            }
        }
    }
}
