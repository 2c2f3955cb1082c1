package app.voice

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.cyvonix.app.features.voice.data.dto.VoicePassPlanDto

internal class VoiceSettingsSheet(
    private val settings: VoicePurchaseRequest,
    private val voices: List<Any>,
    private val loading: Boolean,
    private val onVoiceSelect: (Any) -> Unit,
    private val onPreview: () -> Unit,
    private val onClose: () -> Unit,
    private val discountState: VoiceDiscountState,
    private val onBuy: () -> Unit,
    private val onSpeedChange: (Any) -> Unit,
    private val onStop: () -> Unit,
    private val onPlay: () -> Unit,
    private val onDone: (Any) -> Unit,
) {
    @Composable
    operator fun invoke(sheet: ColumnScope): kotlin.Unit {
        // The parameter names cross over on purpose: onPreview confirms the purchase, onClose
        // dismisses it, onBuy opens the discount entry, onSpeedChange edits the code, onStop applies
        // it, onPlay removes it, and onDone takes an ended sale. Keep this mapping when renaming.
        @Suppress("UNCHECKED_CAST")
        PassPurchaseSheetContent(
            settings, voices as List<VoicePassPlanDto>, loading,
            onVoiceSelect, onPreview, onClose,
            discountState, onBuy, onSpeedChange,
            onStop, onPlay,
            onDone
        )
        return kotlin.Unit
    }
}
