package app.voice.session

/**
 * A failure with an error message, indicating whether verification is still pending.
 */
data class Failed(val message: String, val pendingVerification: Boolean = false)
