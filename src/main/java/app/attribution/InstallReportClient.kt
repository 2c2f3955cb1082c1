package app.attribution

import app.auth2.AccessDenied
import app.auth2.ApiResult
import app.auth2.ClientError
import app.auth2.EmptyResult2
import app.auth2.Failure
import app.auth2.MessageError
import app.auth2.NetworkError
import app.auth2.RequestRejected
import app.auth2.ServerError
import app.auth2.Success
import app.flow.FlowHolder
import app.flow.NullMarker
import app.flow.Toast
import app.network.type.TypeInfo
import client.WebClient
import com.cyvonix.app.core.attribution.InstallReportRequest
import com.cyvonix.app.core.attribution.InstallReportResponse
import content.NullBody
import errors.ConnectionException
import headers.RequestHeaders
import http.MediaTypes
import http.RequestMethod
import http.StatusCode
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import readers.ResponseReaders
import request.RequestBuilder
import request.RequestUrls
import requests.RequestInfo
import statement.Statement
import app.audio.StatusChecks

class InstallReportClient(
    val httpClient: WebClient,
    val responseSink: FlowHolder,
) {
    /**
     * Every outcome except coroutine cancellation is returned as an ApiResult rather than thrown.
     */
    suspend fun reportInstall(request: InstallReportRequest): ApiResult<InstallReportResponse> {
        // Fixed flags of this call: sink events are suppressed and no toast is shown.
        val suppressEvents = true
        val showToast = false
        val response = try {
            val builder = RequestBuilder()
            builder.setMethod(RequestMethod.POST)
            RequestUrls.setPath(builder, "attribution/installs/")
            RequestHeaders.setContentType(builder, MediaTypes.JSON)
            if (request == null) {
                builder.body = NullBody
                // If typeOf throws, the body type carries only the class, with a null type.
                val requestType = try {
                    typeOf<InstallReportRequest>()
                } catch (e: Throwable) {
                    null
                }
                builder.setBodyType(TypeInfo(InstallReportRequest::class, requestType))
            } else {
                builder.body = request
                val requestType = try {
                    typeOf<InstallReportRequest>()
                } catch (e: Throwable) {
                    null
                }
                builder.setBodyType(TypeInfo(InstallReportRequest::class, requestType))
            }
            builder.setMethod(RequestMethod.POST)
            Statement(builder, httpClient).execute()
        } catch (e: CancellationException) {
            // Rethrown so cancellation reaches the calling coroutine instead of becoming a
            // Failure.
            throw e
        } catch (e: ConnectionException) {
            return Failure(NetworkError)
        } catch (e: IOException) {
            return Failure(NetworkError)
        } catch (e: Exception) {
            // Any other error becomes EmptyResult2 with the exception message, which may be null.
            return Failure(EmptyResult2(e.message))
        }

        // Non-success statuses are matched in this order: MESSAGE, DENIED, ERROR_BODY, REJECTED,
        // then 500 or above, then everything else as ClientError.
        if (!StatusChecks.isSuccess(response.status())) {
            if (response.status() == StatusCode.MESSAGE) {
                return Failure(MessageError(ResponseReaders.readText(response)))
            }
            if (response.status() == StatusCode.DENIED) {
                // suppressEvents is always true here, so no gate event is ever posted.
                if (!suppressEvents && RequestInfo.requestOf(response).method() == RequestMethod.GET) {
                    val event = ResponseReaders.readGateEvent(response)
                    responseSink.events.post(event ?: NullMarker)
                }
                return Failure(AccessDenied)
            }
            if (response.status() == StatusCode.ERROR_BODY) {
                return Failure(ResponseReaders.readApiError(response))
            }
            if (response.status() == StatusCode.REJECTED) {
                return Failure(RequestRejected)
            }
            // The body is not read here, e.g. 503 becomes ServerError(503).
            if (response.status().value >= 500) {
                return Failure(ServerError(response.status().value))
            }
            // The body text is read for every remaining status. Only NOTICE is also parsed as an
            // event, which is never posted while suppressEvents is true.
            val text = ResponseReaders.readText(response)
            val notice = if (response.status() == StatusCode.NOTICE) {
                ResponseReaders.readNoticeEvent(response)
            } else {
                null
            }
            if (notice != null && !suppressEvents) {
                responseSink.events.post(notice)
            } else if (showToast && !suppressEvents && text != null) {
                responseSink.events.post(Toast(text, true))
            }
            return Failure(ClientError(text))
        }

        // A body that cannot be read as InstallReportResponse yields a Failure instead of an
        // exception.
        return try {
            val call = response.call()
            val responseType = try {
                typeOf<InstallReportResponse>()
            } catch (e: Throwable) {
                null
            }
            Success(call.body(TypeInfo(InstallReportResponse::class, responseType)) as InstallReportResponse)
        } catch (e: Exception) {
            Failure(EmptyResult2(e.message))
        }
    }
}
