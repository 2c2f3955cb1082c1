package app.account

/**
 * The employee login form. The error flags mark an empty field; [apiError] is the server's refusal.
 */
data class LoginState(
    val username: String,
    val password: String,
    val usernameError: Boolean,
    val passwordError: Boolean,
    val passwordVisible: Boolean,
    val loading: Boolean,
    val apiError: String?,
)
