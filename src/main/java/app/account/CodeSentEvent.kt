/*
 * Carries the OTP screen arguments once a code has been sent.
 */
package app.account

data class CodeSentEvent(@JvmField val args: OtpArgs)
