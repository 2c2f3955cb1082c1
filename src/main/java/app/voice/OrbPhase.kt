package app.voice

/** Where the voice call is, as the orb shows it. */
enum class OrbPhase { Connecting, Listening, Thinking, Speaking, Closed }
