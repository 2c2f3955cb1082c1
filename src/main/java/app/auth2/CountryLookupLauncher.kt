/*
 * Queries all lookup providers in parallel and returns the first non-null country, or null when
 * every provider finishes without one.
 */
package app.auth2

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

class CountryLookupLauncher(
    private val service: GeolocationService,
) {
    suspend fun lookup(): IpCountry? = coroutineScope {
        val result = CompletableDeferred<IpCountry?>()
        // Query every provider in parallel; the first non-null answer wins
        val jobs = CountryLookup.providers.map { provider ->
            launch {
                val country =
                    service.fetchGeolocation(provider)

                if (country != null) {
                    result.complete(country)
                }
            }
        }
        // Completes with null only after all provider jobs end; the call is ignored if a provider
        // already completed the result.
        launch {
            jobs.joinAll()
            result.complete(null)
        }
        val resolved = result.await()
        // Cancels leftover children so coroutineScope can return without waiting for slower
        // providers.
        coroutineContext[Job]
            ?.children
            ?.forEach { it.cancel() }
        resolved
    }
}
