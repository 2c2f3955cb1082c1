// Stands in for the app-store billing clients the app sells through (Cafe Bazaar's and Myket's in-app billing),
// which are not served: no store app is present, so nothing is ever bought. There are no purchases, restoring finds
// nothing, and a purchase flow ends unpaid.
package app.audio

object PurchaseRequestFactory {
    /** Names the store app a run pretends to have (-Dbilling.store=bazaar|myket); none by default. */
    const val STORE_PROPERTY = "billing.store"

    /** The store app on the device the app sells through; null when there is none. */
    val store: Store?
        get() = System.getProperty(STORE_PROPERTY)?.let { code -> Store.values().firstOrNull { it.code == code } }

    /** Binds the store app's billing service: true when that store app is present. */
    suspend fun connect(store: Store): Boolean = this.store == store

    /** The store's record of this user's purchases: none. */
    suspend fun queryPurchases(store: Store): List<StorePurchase> = emptyList()

    /** Runs the store's purchase sheet for [sku]; it ends without a payment, so no purchase comes back. */
    suspend fun purchase(store: Store, sku: String, payload: String): StorePurchase? = null
}
