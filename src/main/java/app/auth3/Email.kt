package app.auth3

/**
 * sendOtp and verifyOtp put an Email into the requests' email field.
 */
data class Email(
    override val value: String
) : ValueSource
