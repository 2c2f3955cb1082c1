package app.packages.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontWeight
import app.ui.components.composeIn

/** The text of one option of a dropdown menu: [option], in bold when it is the [selected] one. */
class OptionLabel(private val option: String, private val selected: String) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            composeIn(composer) {
                Text(option, fontWeight = if (option == selected) FontWeight.Bold else null)
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
