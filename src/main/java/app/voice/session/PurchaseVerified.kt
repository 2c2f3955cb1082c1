package app.voice.session

/** PurchaseHandler.handlePurchase's answer when the server verified the store purchase. */
object PurchaseVerified
