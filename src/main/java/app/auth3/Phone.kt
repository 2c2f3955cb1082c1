package app.auth3

/**
 * sendOtp and verifyOtp pass a Phone as the requests' first argument.
 */
data class Phone(
    override val value: String
) : ValueSource
