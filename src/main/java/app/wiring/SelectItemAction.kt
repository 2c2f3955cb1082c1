package app.wiring

import com.cyvonix.app.features.voice.data.dto.VoiceAssistantTypeDto

/**
 * R8's group of item clicks that pass a picked item on, picked by [kind]: 6 the voice assistant picker's card (the
 * kind 7 content of app.packages.ui.ScreenLambda), which selects the assistant [item] by its id.
 */
class SelectItemAction(private val kind: Int, private val onSelect: (Any?) -> Unit, private val item: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            6 -> onSelect((item as VoiceAssistantTypeDto).id)
            else -> throw IllegalStateException("select kind $kind")
        }
    }
}
