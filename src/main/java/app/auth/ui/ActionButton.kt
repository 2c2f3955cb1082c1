package app.auth.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.components.PrimaryButton
import app.ui.components.composeIn

/**
 * The main action of a card ([PrimaryButton]), for the screens that call it in its compiled form; bit 1
 * of [defaults] leaves [modifier] at its default, bit 2 leaves [enabled] at true.
 */
fun ActionButton(
    onClick: () -> Unit,
    modifier: Modifier?,
    enabled: Boolean,
    content: @Composable RowScope.() -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = composeIn(composer) {
    PrimaryButton(onClick, modifier ?: Modifier, enabled = (defaults and 4) != 0 || enabled, content = content)
}
