package F4

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import app.resources.*
import app.ui.components.composeIn
import org.jetbrains.compose.resources.stringResource

/** R8's group of dialog button contents, picked by [kind]: the voice call's retry dialog, 24 retry and 25 leave. */
class m_2(private val kind: Int, private val action: () -> Unit) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composeIn(composer) {
        when (kind) {
            24 -> TextButton(onClick = action) { Text(stringResource(Res.string.voice_retry)) }
            25 -> TextButton(onClick = action) { Text(stringResource(Res.string.voice_hang_up)) }
            else -> throw IllegalStateException("content kind $kind")
        }
    }
}
