/*
 * Keeps a JSON list of pending store purchases under one preference key; reading decodes the whole
 * list, and removal writes the filtered list back under the same key.
 */
package app.subscription

import app.prefs.PreferenceStore
import com.cyvonix.app.features.subscription.data.dto.StorePurchaseDto
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

class PendingPurchaseStore(val storage: PreferenceStore) {
    val json = Json { ignoreUnknownKeys = true }
    val serializer = ListSerializer(StorePurchaseDto.serializer())

    fun loadPendingPurchases(): List<StorePurchaseDto> {
        val raw = storage.getString("bazaarPendingPurchases") ?: return emptyList()
        // A missing key and text that fails to decode both give an empty list.
        return runCatching { json.decodeFromString(serializer, raw) }.getOrDefault(emptyList())
    }

    fun removePendingPurchase(purchaseToken: String) {
        // Drops every entry with this token; an unknown token rewrites the list unchanged.
        val updated = loadPendingPurchases().filterNot { it.purchaseToken == purchaseToken }
        storage.setString("bazaarPendingPurchases", json.encodeToString(serializer, updated))
    }
}
