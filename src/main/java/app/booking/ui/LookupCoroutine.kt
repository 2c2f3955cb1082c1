/*
 * Fetches therapists from the remote data source, passing the optional key through unchanged.
 */
package app.booking.ui

import therapists.TherapistRemoteDataSource

suspend fun lookupCoroutine(client: TherapistRemoteDataSource, key: String?) =
    client.getTherapists(key)
