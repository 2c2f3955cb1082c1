/*
 * Calls the user endpoints through the injected HttpClient and turns each outcome into an
 * ApiResult: Success with the decoded DTO, or a Failure variant chosen by the thrown exception or
 * the response status. Both methods take the same path: send the request, map exceptions, classify
 * the status in a fixed order, then decode the body only after a success status. Some error
 * statuses also publish an event on eventBus.events before the Failure is returned. Collectors of
 * that stream can therefore see toasts and notices that the caller never receives directly.
 */
package app.user.remote

import app.auth2.ApiResult
import app.auth2.Empty
import app.auth2.EmptyResult
import app.auth2.EmptyResult2
import app.auth2.Failure
import app.auth2.NetworkError
import app.auth2.NoResult
import app.auth2.ServerCode
import app.auth2.StringResult
import app.auth2.Success
import app.flow.FlowHolder
import app.flow.NullMarker
import app.flow.Toast
import F7.i
import F7.j
import F7.k
import F7.l
import F7.m
import app.subscription.service.parseDailyLimitError
import app.subscription.service.parseErrorMessage
import app.subscription.service.parseExclusivePackage
import app.subscription.service.parseRateLimitInfo
import com.cyvonix.app.features.user.data.dto.UserMeDto
import com.cyvonix.app.features.user.data.dto.UserModifyResponseDto
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.request
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.isSuccess
import java.io.IOException
import java.util.concurrent.CancellationException
import io.ktor.client.plugins.ResponseException
/**
 * Holds no mutable state of its own. Each call's outcome depends only on the response and on what
 * it publishes to eventBus.
 */
class UserRemoteDataSource(
    private val client: HttpClient,
    private val eventBus: FlowHolder
) {
    /**
     * Returns Success only when the status passes isSuccess and the body decodes as UserMeDto.
     * Every other path returns a Failure or rethrows cancellation.
     */
    suspend fun fetchMe(): ApiResult<UserMeDto> {
        val response = try {
            client.get { url("user/me/") }
        } catch (e: CancellationException) {
            // Cancellation is rethrown ahead of the broader catches so the coroutine still stops
            // instead of being reported as a NetworkError.
            throw e
        } catch (e: ResponseException) {
            // Response exceptions and I/O errors both become NoResult with no message, unlike the
            // catch-all below, which keeps e.message.
            return Failure(NoResult)
        } catch (e: IOException) {
            return Failure(NoResult)
        } catch (e: Exception) {
            return Failure(NetworkError(e.message))
        }

        when {
            // A success status falls through to decoding after the when, and every other branch
            // returns. The named statuses are tested before the 500 range, so a status matching
            // one of them takes that branch whatever its value.
            response.status.isSuccess() -> {}

            response.status == HttpStatusCode.j -> {
                val message = response.parseErrorMessage()
                return Failure(StringResult(message))
            }

            response.status == HttpStatusCode.l -> {
                // Only GET requests announce the exclusive package.
                if (response.request.method == HttpMethod.Get) {
                    // A null parse still emits NullMarker, so collectors are notified even when no
                    // package could be read.
                    eventBus.events.tryEmit(response.parseExclusivePackage() ?: NullMarker)
                }
                return Failure(Empty)
            }

            response.status == HttpStatusCode.k -> {
                return Failure(response.parseRateLimitInfo())
            }

            response.status == HttpStatusCode.m -> {
                return Failure(EmptyResult)
            }

            response.status.value >= 500 -> {
                // Example: a 503 that matched none of the named statuses returns ServerCode(503).
                return Failure(ServerCode(response.status.value))
            }

            else -> {
                // Reached by any non-success status below 500 that matched no branch above.
                // Example: status i with a parsed daily limit emits that limit and no toast. Any
                // other status with message "x" emits Toast("x", true), and with no message
                // nothing is emitted. The result of tryEmit is not checked.
                val message = response.parseErrorMessage()
                val dailyLimit = if (response.status == HttpStatusCode.i) {
                    response.parseDailyLimitError()
                } else null
                if (dailyLimit != null) eventBus.events.tryEmit(dailyLimit)
                else if (message != null) eventBus.events.tryEmit(Toast(message, true))
                return Failure(EmptyResult2(message))
            }
        }

        return try {
            // Decoding can throw even after a success status, for instance on a body that does not
            // fit the DTO. That is returned as NetworkError rather than thrown.
            Success(response.body<UserMeDto>())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Failure(NetworkError(e.message))
        }
    }

    /**
     * Handles exceptions and statuses branch for branch as fetchMe does, but decodes
     * UserModifyResponseDto.
     */
    suspend fun modifyAccount(firstName: String?): ApiResult<UserModifyResponseDto> {
        val response = try {
            client.post {
                url("user/account/modify/")
                setBody(
                    MultiPartFormDataContent(
                        formData {
                            // first_name is appended only when firstName is not null. With null,
                            // the multipart form is sent with no fields.
                            firstName?.let { append("first_name", it) }
                        }
                    )
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: ResponseException) {
            return Failure(NoResult)
        } catch (e: IOException) {
            return Failure(NoResult)
        } catch (e: Exception) {
            return Failure(NetworkError(e.message))
        }

        when {
            response.status.isSuccess() -> {}

            response.status == HttpStatusCode.j -> {
                val message = response.parseErrorMessage()
                return Failure(StringResult(message))
            }

            response.status == HttpStatusCode.l -> {
                // Only GET requests announce the exclusive package.
                if (response.request.method == HttpMethod.Get) {
                    eventBus.events.tryEmit(response.parseExclusivePackage() ?: NullMarker)
                }
                return Failure(Empty)
            }

            response.status == HttpStatusCode.k -> {
                return Failure(response.parseRateLimitInfo())
            }

            response.status == HttpStatusCode.m -> {
                return Failure(EmptyResult)
            }

            response.status.value >= 500 -> {
                return Failure(ServerCode(response.status.value))
            }

            else -> {
                // Chooses between the daily-limit event and the toast by the same rule as in
                // fetchMe.
                val message = response.parseErrorMessage()
                val dailyLimit = if (response.status == HttpStatusCode.i) {
                    response.parseDailyLimitError()
                } else null
                if (dailyLimit != null) eventBus.events.tryEmit(dailyLimit)
                else if (message != null) eventBus.events.tryEmit(Toast(message, true))
                return Failure(EmptyResult2(message))
            }
        }

        return try {
            Success(response.body<UserModifyResponseDto>())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Failure(NetworkError(e.message))
        }
    }
}
