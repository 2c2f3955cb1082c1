/*
 * Re-runs the geolocation lookup only while access is allowed, not denied, and no lookup is
 * running.
 */
package app.ui2

import app.auth2.GeolocationService

internal class RetryLookupJob(
    private val state: VpnAccessState,
    private val repository: GeolocationService,
) {
    suspend fun run() {
        if (state.allowed.value && !state.denied && !state.loading.value) {
            state.checkAccess(repository::lookup)
        }
    }
}
