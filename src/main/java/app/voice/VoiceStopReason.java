package app.voice;

/**
 * Declaration order fixes each ordinal, so reordering changes ordinal() and compareTo.
 */
public enum VoiceStopReason {
    User,
    TimeExhausted,
    Idle,
    Error,
    MicrophoneDenied,
    Unsupported,
    Unauthorized,
    Disabled,
    Disconnected,
    Replaced
}
