package app.account

/**
 * Emitted after an OTP is sent; args carries source, email and name flag.
 */
data class CodeSentEvent(val args: HabitItem)
