package app.subscription

/**
 * A purchase state carrying a message; by default it is not awaiting verification.
 */
data class Failed(
    val message: String,
    /**
     * True when the purchase still awaits verification.
     */
    val pendingVerification: Boolean = false,
) : PurchaseState
