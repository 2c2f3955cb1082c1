package app.storage

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys

/**
 * The encrypted preferences file "cyvonix_secure": names with AES256-SIV, values with AES256-GCM,
 * both under the master key in the Android key store.
 */
class SecureStorage(@JvmField val preferences: SharedPreferences) {
    constructor(context: Context) : this(
        EncryptedSharedPreferences.create(
            "cyvonix_secure",
            MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
            context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
        ),
    )

    /** Another name callers give [preferences]. */
    val tokenStorage: SharedPreferences get() = preferences
}
