/*
 * Wraps the Firebase Messaging token task in a cancellable coroutine, so callers suspend until the
 * device token arrives and receive null if fetching fails.
 */
package app.notification

import com.google.firebase.messaging.FirebaseMessaging
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine

class FcmTokenFetcher {
    suspend fun fetchFcmToken(): String? {
        // Any failure, including a failed task, yields null instead of throwing; cancellation propagates.
        return runCatching {
            suspendCancellableCoroutine<String> { continuation ->
                val task = FirebaseMessaging.getInstance().token
                // The task completes either by success or by failure, so the continuation is
                // resumed once.
                task.addOnSuccessListener { token -> continuation.resume(token) }
                task.addOnFailureListener { e -> continuation.resumeWithException(e) }
            }
        }.onFailure { if (it is CancellationException) throw it }.getOrNull()
    }
}
