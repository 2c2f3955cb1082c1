package authflow

/** Where the splash sends the user once the start-up check is done. */
sealed interface CancelContinuation

/** No stored session: sign in by phone number. */
data object AuthMobileDestination : CancelContinuation

/** Signed in, but the first name is not set yet. */
data object AuthRegisterDestination : CancelContinuation

/** Signed in to an organisation account that must change its password first. */
data object AuthChangePasswordDestination : CancelContinuation

/** Signed in and ready: the start of the app. */
data object StartDestination : CancelContinuation
