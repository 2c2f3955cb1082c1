/*
 * Turns the install referrer client's callback connection into one suspend call. A client is built
 * from the Context that Koin provides and connected. The first setup or disconnect callback
 * resumes the coroutine, and the connection is then closed in every case.
 */
package app.attribution

import android.content.Context
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * The install referrer reader: asks the store's install referrer service once per call. Null when the service is
 * missing, unavailable or fails; the timestamps are in milliseconds, null when the store gives none.
 */
object Alert : KoinComponent {
    suspend fun fetchInstallReferrer(): InstallReferrer? {
        val client = InstallReferrerClient.newBuilder(get<Context>()).build()
        return try {
            suspendCancellableCoroutine { continuation ->
                client.startConnection(object : InstallReferrerStateListener {
                    override fun onInstallReferrerSetupFinished(responseCode: Int) {
                        // Each callback checks that the continuation is still active before
                        // resuming, because a second resume would throw; this also drops callbacks
                        // that come after cancellation.
                        if (!continuation.isActive) return
                        val details = if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                            // Reading the details may throw, so any exception becomes null instead
                            // of escaping the callback.
                            runCatching { client.installReferrer }.getOrNull()
                        } else {
                            null
                        }
                        // The store gives seconds, and zero or less means none: 42 s becomes 42000
                        // ms, and 0 becomes null.
                        continuation.resume(details?.let {
                            InstallReferrer(
                                referrer = it.installReferrer.orEmpty(),
                                referrerClickTimestampMillis = it.referrerClickTimestampSeconds.takeIf { s -> s > 0 }?.times(1000),
                                installBeginTimestampMillis = it.installBeginTimestampSeconds.takeIf { s -> s > 0 }?.times(1000),
                            )
                        })
                    }

                    override fun onInstallReferrerServiceDisconnected() {
                        if (continuation.isActive) continuation.resume(null)
                    }
                })
            }
        } finally {
            // Runs on a result, on null and on cancellation alike; a failure to close is ignored
            // so it cannot replace the result.
            runCatching { client.endConnection() }
        }
    }
}
