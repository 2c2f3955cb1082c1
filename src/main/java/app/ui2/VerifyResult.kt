/*
 * SubscriptionViewModel sets requestFailed only when the request itself fails.
 */
package app.ui2

data class VerifyResult(
    val message: String,
    val ok: Boolean,
    val requestFailed: Boolean,
)
