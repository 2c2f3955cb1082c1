package app.subscription

import app.prefs.PreferenceStore
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Remembers the renewal offer the user last closed (by its discount code), so the modal does not
 * come back for that offer.
 */
class RenewalDismissal(val preferences: PreferenceStore) {
    fun dismiss(offerId: String) {
        preferences.setString(KEY, encodeDismissal(offerId))
    }

    companion object {
        const val KEY = "renewalOfferModalDismissal"

        /** The stored value for a closed offer. */
        fun encodeDismissal(offerId: String): String = buildJsonObject { put("discount_code", offerId) }.toString()

        /** What the stored value is when [offerId] was the offer closed last. */
        fun dismissalValue(offerId: String): String = encodeDismissal(offerId)
    }
}
