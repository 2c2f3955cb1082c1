package app.account

/**
 * The code screen: the typed [code], a verification in flight, the seconds until a new code may be asked
 * for, and whether that is allowed now.
 */
data class OtpUiState(
    val code: String,
    val verifying: Boolean,
    val secondsLeft: Int,
    val resendEnabled: Boolean,
)
