package app.account

/**
 * The change-password form. [errors] holds the rules the last submit broke; all three fields share
 * [passwordsVisible].
 */
data class PasswordChangeState(
    @JvmField val current: String,
    @JvmField val newPassword: String,
    @JvmField val confirmPassword: String,
    @JvmField val passwordsVisible: Boolean,
    @JvmField val errors: Set<PasswordChangeError>,
    @JvmField val loading: Boolean,
    @JvmField val apiError: String?,
)
