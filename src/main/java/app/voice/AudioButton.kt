package app.voice

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.theme.LocalAppTypography
import app.ui.components.composeIn

/** The label of the audio button, for the slot contents that call it in its compiled form. */
fun AudioButton(label: String, composer: Composer, changed: Int) = composeIn(composer) {
    Text(label, style = LocalAppTypography.current.button)
}
