/*
 * A purchase failure result holding a message and a pending-verification flag.
 */
package app.emergency.visit

data class Failed(
    val message: String,
    val pendingVerification: Boolean = false
) : BuyResult
