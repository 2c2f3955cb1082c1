/*
 * Keeps store purchases awaiting verification as one JSON array string under a single preference
 * key; reads decode the whole list, and removal rewrites it.
 */
package app.voice.session

import app.prefs.PreferenceStore
import com.cyvonix.app.features.subscription.data.dto.StorePurchaseDto
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

class PendingPurchaseStore(val settings: PreferenceStore) {

    val json = Json { ignoreUnknownKeys = true }
    val serializer = ListSerializer(StorePurchaseDto.serializer())

    fun getPendingPurchases(): List<StorePurchaseDto> {
        val raw = settings.getString(KEY_STORE_PURCHASES) ?: return emptyList()
        return runCatching {
            // A missing or undecodable value gives an empty list, so the next write replaces it.
            json.decodeFromString(serializer, raw)
        }.getOrDefault(emptyList())
    }

    fun removePendingPurchase(purchaseToken: String) {
        // Drops every entry with this token; an unknown token rewrites the list unchanged.
        val updated = getPendingPurchases()
            .filterNot { it.purchaseToken == purchaseToken }

        val encoded = json.encodeToString(serializer, updated)
        settings.setString(KEY_STORE_PURCHASES, encoded)
    }

    private companion object {
        const val KEY_STORE_PURCHASES = "voicePassPendingStorePurchases"
    }
}
