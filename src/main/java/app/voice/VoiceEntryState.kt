/*
 * Immutable state of the voice pass entry flow, replaced as a whole copy on each update.
 */
package app.voice

import com.cyvonix.app.features.voice.data.dto.VoicePassOfferDto

data class VoiceEntryState(
    val step: VoiceSheetState, val offer: VoicePassOfferDto?,
    val types: List<Any>, val buying: Boolean = false, val message: String?
)
