package app.voice

/** A call the voice screens should start: a new one of a type (NewTypeKey) or a resumed session (ResumeKey). */
sealed interface VoiceKey
