package app.account

import app.auth3.ValueSource

/**
 * What the code screen needs after a code was sent: where it went ([valueSource]), the text shown for it
 * ([display]) and whether the account still has no first name, so that signing in asks for one.
 */
data class OtpArgs(
    val valueSource: ValueSource,
    val display: String,
    val isNameNull: Boolean,
)
