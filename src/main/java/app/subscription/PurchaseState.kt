package app.subscription

/** What a store purchase came to once the server was asked. */
sealed interface PurchaseState

/** No purchase was waiting to be verified. */
data object BuyPassIdle : PurchaseState

/** The server verified the purchase; the subscription is active. */
data object BuyPassContinuation : PurchaseState
