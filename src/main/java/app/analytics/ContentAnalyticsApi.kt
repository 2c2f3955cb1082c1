/*
 * Sends analytics HTTP requests with a Ktor client and reduces each response to a simple result.
 * The config call yields a parsed DTO or null, and the events call yields one of three outcome
 * objects. Cancellation is rethrown, and every other exception becomes the failure result.
 */
package app.analytics

import com.cyvonix.app.features.contents.analytics.ContentAnalyticsConfigDto
import com.cyvonix.app.features.contents.analytics.ContentEventsRequest
import com.cyvonix.app.features.contents.analytics.ContentEventsResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import java.util.concurrent.CancellationException

/**
 * Thin API client for content analytics endpoints.
 */
class ContentAnalyticsApi(
    private val client: HttpClient,
) {
    suspend fun fetchConfig(): ContentAnalyticsConfigDto? {
        return try {
            val response = client.get("contents/analytics/config/")
            val status = response.status
            // A non-2xx status or an unparseable body yields null, the same as a network error.
            if (!status.isSuccess()) return null
            response.body<ContentAnalyticsConfigDto>()
        } catch (ce: CancellationException) {
            throw ce
        } catch (_: Throwable) {
            null
        }
    }

    /**
     * Returns EventsAccepted carrying the server's enabled flag, EventsRejected or EventsFailed.
     */
    suspend fun sendEvents(request: ContentEventsRequest?): Any {
        return try {
            val response = client.post("contents/analytics/events/") {
                contentType(ContentType.Application.Json)
                setBody(request)
            }
            val status = response.status
            if (status.isSuccess()) {
                // An unreadable response body still counts as enabled
                val body = runCatching { response.body<ContentEventsResponse>() }.getOrNull()
                EventsAccepted(body?.enabled ?: true)
            } else if (status == HttpStatusCode.Unauthorized || status == HttpStatusCode.Forbidden) {
                EventsFailed
            } else if (status.value in 400..499) {
                EventsRejected
            } else {
                EventsFailed
            }
        } catch (ce: CancellationException) {
            throw ce
        } catch (_: Throwable) {
            EventsFailed
        }
    }
}
