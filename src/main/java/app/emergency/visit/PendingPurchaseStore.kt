package app.emergency.visit

import app.prefs.PreferenceStore
import com.cyvonix.app.features.subscription.data.dto.StorePurchaseDto
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * Persists store purchases of packages that are not yet verified with the server, as a JSON list
 * in the preferences, so they can be re-verified later.
 */
internal class PendingPurchaseStore(
    val storage: PreferenceStore,
) {

    val json = Json { ignoreUnknownKeys = true }
    val serializer = ListSerializer(StorePurchaseDto.serializer())

    /**
     * A missing key and JSON that cannot be decoded both give an empty list instead of an error.
     */
    fun loadPendingPurchases(): List<StorePurchaseDto> {
        return storage.getString(KEY)?.let { stored ->
            runCatching {
                json.decodeFromString(serializer, stored)
            }.getOrDefault(emptyList())
        } ?: emptyList()
    }

    /**
     * Rewrites the whole list on every call, even when the token is absent or nothing was stored.
     */
    fun removePendingPurchase(purchaseToken: String) {
        val updated = loadPendingPurchases()
            .filterNot { it.purchaseToken == purchaseToken }
        storage.setString(KEY, json.encodeToString(serializer, updated))
    }

    companion object {
        const val KEY = "packagePendingStorePurchases"
    }
}
