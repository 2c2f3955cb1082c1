/*
 * A ValueSource whose value the OTP requests send as email.
 */
package app.auth3

data class Email(
    private val value: String
) : ValueSource {
    override fun getValue(): String = value
}
