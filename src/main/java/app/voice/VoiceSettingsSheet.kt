package app.voice

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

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
        // The parameter names cross over on purpose: onPreview plays, onClose stops, onStop
        // decreases duration, onPlay increases duration, and onDone quotes. Keep this mapping when
        // renaming.
        PurchaseContent(
            settings = settings, voices = voices, loading = loading,
            onVoiceSelect = onVoiceSelect, onPlay = onPreview, onStop = onClose,
            discountState = discountState, onBuy = onBuy, onSpeedChange = onSpeedChange,
            onDecreaseDuration = onStop, onIncreaseDuration = onPlay,
            onQuote = onDone
        )
        return kotlin.Unit
    }
}
