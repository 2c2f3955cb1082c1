package app.voice.session

/** VoiceClient's companion, created once when VoiceClient loads; it holds nothing the app reads. */
class CancelContinuation
