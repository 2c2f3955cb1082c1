package app.flow

/**
 * All three fields are nullable; consumers must handle each being absent.
 */
data class OpenPackageExclusiveGate(
    val message: String?,
    val packageTitle: String?,
    val packageSlug: String?,
) : Gate {
    /** Leaves the app for the sign-in, with nothing left on the back stack. */
    data object Dismiss : Gate
}
