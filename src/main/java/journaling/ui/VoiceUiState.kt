package journaling.ui

/**
 * The voice journaling screen's snapshot: the recorder's state, the seconds recorded so far and the screen's flags.
 * [showPaywallSubscription] marks the daily limit, [showPaywallEntitlement] a needed subscription (never both);
 * [showRetry] offers to resend a recording whose upload failed.
 */
data class VoiceUiState(
    val recordingState: RecordingState,
    val elapsedSeconds: Int,
    val permissionError: Boolean,
    val showPaywallSubscription: Boolean,
    val showPaywallEntitlement: Boolean,
    val showRetry: Boolean,
    val isUploading: Boolean,
)
