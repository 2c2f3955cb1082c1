package app.voice

/**
 * State of an ongoing voice call.
 */
data class VoiceCallState(
    val phase: OrbPhase,
    val voiceSessionId: Int?,
    val remainingSeconds: Int,
    val muted: Boolean,
    val errorMessage: String?,
    val closeReason: VoiceStopReason?,
    val warningThresholdSeconds: Int?,
    val emergencySecondsGranted: Int?,
    val reconnecting: Boolean,
    val connectionLost: Boolean,
    val caption: String,
    val captionSpeaker: VoiceSpeaker,
    val captionsEnabled: Boolean,
    val settings: VoiceSettingsState,
)
