/*
 * Holds the VPN access gate shared by StartLookupJob and RetryLookupJob, with plain flags for
 * started and denied and Compose state for allowed, done and loading; checkAccess runs a lookup
 * and settles them all.
 */
package app.ui2

import androidx.compose.runtime.mutableStateOf
import app.auth2.IpCountry

class VpnAccessState {
    var started = false
    var denied = false
    val allowed = mutableStateOf(false)
    val done = mutableStateOf(false)
    val loading = mutableStateOf(false)
    val claimVpn: () -> Boolean = ClaimVpnLaunchRef

    suspend fun checkAccess(lookup: suspend () -> IpCountry?) {
        loading.value = true

        try {
            val country = lookup()
            // Access needs a known IP and a two-letter country code other than IR.
            val valid = country != null &&
                country.ip.isNotBlank() &&
                country.code.matches(Regex("[A-Z]{2}")) &&
                country.code != "IR"

            if (!valid) {
                denied = true
                allowed.value = false
            }

            // Denied is sticky, so once it is set a later valid lookup cannot turn allowed back
            // on.
            if (!denied) {
                allowed.value = valid
            }

            done.value = true
            loading.value = false
        } catch (error: Throwable) {
            denied = true
            allowed.value = false
            done.value = true
            loading.value = false
            throw error
        }
    }
}
