/*
 * Runs the first access check once per VpnAccessState, because the started flag blocks any repeat.
 */
package app.ui2

import app.auth2.GeolocationService

internal class StartLookupJob(
    private val state: VpnAccessState,
    private val repository: GeolocationService,
) {
    suspend fun run() {
        if (state.started) return
        state.started = true

        if (state.claimVpn()) {
            state.checkAccess(repository::lookup)
        } else {
            state.denied = true
            state.allowed.value = false
            state.done.value = true
        }
    }
}
