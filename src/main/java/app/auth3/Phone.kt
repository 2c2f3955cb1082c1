/*
 * A ValueSource whose value the OTP requests send as phone number.
 */
package app.auth3

data class Phone(
    private val value: String
) : ValueSource {
    override fun getValue(): String = value
}
