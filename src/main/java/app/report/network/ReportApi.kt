/*
 * Turns six report and weekly-analysis endpoints into typed ApiResult values, using one shared
 * Ktor HttpClient. Each method runs in two stages. First it builds and executes one request,
 * mapping thrown exceptions to Failure kinds. Then it maps the response status either to Success
 * with a decoded DTO or to a Failure. Along the way, most methods push side events such as a
 * daily-limit error, a Toast or an exclusive-package signal into the shared eventSink, so the
 * caller gets a result while listeners react to the same error. The methods keep no state between
 * calls and need no particular call order.
 */
package app.report.network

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
import app.network.exception.ApiException
import app.subscription.service.parseDailyLimitError
import app.subscription.service.parseErrorMessage
import app.subscription.service.parseExclusivePackage
import app.subscription.service.parseRateLimitInfo
import com.cyvonix.app.features.report.data.TrackerAnalysisDto
import com.cyvonix.app.features.report.data.TrackerReportDto
import com.cyvonix.app.features.report.data.TrackerReportListItemDto
import com.cyvonix.app.features.report.data.WeeklyAnalysisDto
import com.cyvonix.app.features.report.data.WeeklyGenerateDto
import com.cyvonix.app.features.report.data.WeeklyGenerateRequest
import com.cyvonix.app.features.report.data.WeeklyStatusDto
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.request
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import java.io.IOException
import java.util.concurrent.CancellationException

/**
 * Holds only the client that executes requests and the FlowHolder whose events flow receives side
 * effects. Neither is reassigned after construction, so one instance can serve every report call.
 */
class ReportApi(
    private val httpClient: HttpClient,
    private val eventSink: FlowHolder
) {

    /**
     * Status mapping is 2xx to Success with the parsed DTO, 400/402/403/401/404 to their own
     * Failure kinds, 5xx to ServerCode, and any other status to EmptyResult2 plus an optional
     * toast.
     */
    suspend fun getTrackerAnalysis(): ApiResult<TrackerAnalysisDto> {
        // The try is an expression: a successful execute becomes response, and each catch leaves
        // the method early with its own Failure. As a result, the status mapping below only ever
        // sees a real response.
        val response = try {
            // Only a relative path and the HTTP method are set here; host, headers and any auth
            // come from however the injected client is configured.
            val request = HttpRequestBuilder().apply {
                url("trackers/analysis/")
                method = HttpMethod.Get
            }
            // execute() sends the request and returns the response. Unless the client is
            // configured to throw on them, error statuses arrive here as a normal response and are
            // handled by the status mapping, not by the catches.
            HttpStatement(request, httpClient).execute()
        } catch (e: CancellationException) {
            throw e
        } catch (e: ApiException) {
            return Failure(NoResult)
        } catch (e: IOException) {
            return Failure(NoResult)
        } catch (e: Exception) {
            // e.message can be null, for example for an exception built without a message, so
            // NetworkError may carry null.
            return Failure(NetworkError(e.message))
        }

        // isSuccess covers 200 to 299, so any of those codes goes on to body decoding.
        return if (response.status.isSuccess()) {
            try {
                // Decoding has its own try, so a 2xx response whose body does not match
                // TrackerAnalysisDto becomes Failure(NetworkError) instead of an exception thrown
                // at the caller.
                val data = response.body<TrackerAnalysisDto>()
                Success(data)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Failure(NetworkError(e.message))
            }
        } else {
            when (response.status) {
                HttpStatusCode.BadRequest -> {
                    // The message is parsed before the daily-limit check, so it is still returned
                    // inside EmptyResult2 even when the daily-limit event is the one emitted.
                    val errorMessage = parseErrorMessage(response)
                    val dailyLimitError = parseDailyLimitError(response)
                    // At most one event is emitted per 400. A parsed daily-limit error takes
                    // priority; a toast is sent only when there is none and a message exists; with
                    // neither, nothing is emitted. Example: a body that yields only a message m
                    // leads to Toast(m, true) and Failure(EmptyResult2(m)).
                    if (dailyLimitError != null) {
                        // tryEmit does not suspend, so emitting here never delays the returned
                        // result.
                        eventSink.events.tryEmit(dailyLimitError)
                    } else if (errorMessage != null) {
                        eventSink.events.tryEmit(Toast(errorMessage, true))
                    }
                    Failure(EmptyResult2(errorMessage))
                }
                HttpStatusCode.PaymentRequired -> {
                    // A 402 emits no event; whatever parseRateLimitInfo builds from the response
                    // is wrapped directly in Failure.
                    Failure(parseRateLimitInfo(response))
                }
                // GET 403 answers always emit something. When no exclusive package can be parsed,
                // NullMarker is sent, so listeners still get a signal.
                HttpStatusCode.Forbidden -> {
                    // This method only sends GET, so the check always passes here. It only changes
                    // the outcome for a POST such as generateWeeklyReport.
                    if (response.request.method == HttpMethod.Get) eventSink.events.tryEmit(
                        parseExclusivePackage(response) ?: NullMarker
                    )
                    // The result is Empty whatever was emitted, so callers learn about the package
                    // only through the event.
                    Failure(Empty)
                }
                HttpStatusCode.Unauthorized -> {
                    val errorMessage = parseErrorMessage(response)
                    // Unlike a 400, a 401 message is never toasted. It is returned in StringResult
                    // and is null when no message can be parsed.
                    Failure(StringResult(errorMessage))
                }
                HttpStatusCode.NotFound -> {
                    // A 404 returns EmptyResult without reading the body and without any event.
                    Failure(EmptyResult)
                }
                else -> {
                    // 5xx returns only the code, without parsing the body. Any other status, for
                    // example 409, parses the message and toasts it if present.
                    val errorCode = response.status.value
                    when {
                        errorCode >= 500 -> Failure(ServerCode(errorCode))
                        else -> {
                            // This branch catches non-2xx codes below 500 other than 400, 401,
                            // 402, 403 and 404, such as 405, 409 or 429. They are toasted only
                            // when a message can be parsed.
                            val errorMessage = parseErrorMessage(response)
                            if (errorMessage != null) eventSink.events.tryEmit(Toast(errorMessage, true))
                            Failure(EmptyResult2(errorMessage))
                        }
                    }
                }
            }
        }
    }

    /**
     * Fetches one tracker report; its exception handling, status mapping and events match
     * getTrackerAnalysis branch for branch.
     */
    suspend fun getTrackerReport(tracker: Int, interval: Int): ApiResult<TrackerReportDto> {
        val response = try {
            val request = HttpRequestBuilder().apply {
                url("trackers/report/")
                // Both values are always sent; for example, tracker 3 and interval 7 give
                // trackers/report/?tracker=3&interval=7.
                parameter("tracker", tracker)
                parameter("interval", interval)
                method = HttpMethod.Get
            }
            HttpStatement(request, httpClient).execute()
        } catch (e: CancellationException) {
            throw e
        } catch (e: ApiException) {
            return Failure(NoResult)
        } catch (e: IOException) {
            return Failure(NoResult)
        } catch (e: Exception) {
            return Failure(NetworkError(e.message))
        }

        return if (response.status.isSuccess()) {
            try {
                // A 2xx body that does not decode as TrackerReportDto becomes NetworkError through
                // the catch below.
                val data = response.body<TrackerReportDto>()
                Success(data)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Failure(NetworkError(e.message))
            }
        } else {
            when (response.status) {
                HttpStatusCode.BadRequest -> {
                    val errorMessage = parseErrorMessage(response)
                    val dailyLimitError = parseDailyLimitError(response)
                    if (dailyLimitError != null) {
                        eventSink.events.tryEmit(dailyLimitError)
                    } else if (errorMessage != null) {
                        eventSink.events.tryEmit(Toast(errorMessage, true))
                    }
                    Failure(EmptyResult2(errorMessage))
                }
                HttpStatusCode.PaymentRequired -> {
                    Failure(parseRateLimitInfo(response))
                }
                HttpStatusCode.Forbidden -> {
                    // This is always a GET, so any 403 emits either the parsed exclusive package
                    // or NullMarker.
                    if (response.request.method == HttpMethod.Get) eventSink.events.tryEmit(
                        parseExclusivePackage(response) ?: NullMarker
                    )
                    Failure(Empty)
                }
                HttpStatusCode.Unauthorized -> {
                    val errorMessage = parseErrorMessage(response)
                    Failure(StringResult(errorMessage))
                }
                HttpStatusCode.NotFound -> {
                    Failure(EmptyResult)
                }
                else -> {
                    val errorCode = response.status.value
                    when {
                        errorCode >= 500 -> Failure(ServerCode(errorCode))
                        else -> {
                            val errorMessage = parseErrorMessage(response)
                            if (errorMessage != null) eventSink.events.tryEmit(Toast(errorMessage, true))
                            Failure(EmptyResult2(errorMessage))
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns every report as a list. An empty JSON array decodes to an empty list and still
     * counts as Success.
     */
    suspend fun getTrackerReports(): ApiResult<List<TrackerReportListItemDto>> {
        val response = try {
            val request = HttpRequestBuilder().apply {
                url("trackers/report/list/")
                method = HttpMethod.Get
            }
            HttpStatement(request, httpClient).execute()
        } catch (e: CancellationException) {
            throw e
        } catch (e: ApiException) {
            return Failure(NoResult)
        } catch (e: IOException) {
            return Failure(NoResult)
        } catch (e: Exception) {
            return Failure(NetworkError(e.message))
        }

        return if (response.status.isSuccess()) {
            try {
                // body is reified, so the full List<TrackerReportListItemDto> type, element type
                // included, reaches the decoder.
                val data = response.body<List<TrackerReportListItemDto>>()
                Success(data)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Failure(NetworkError(e.message))
            }
        } else {
            when (response.status) {
                HttpStatusCode.BadRequest -> {
                    val errorMessage = parseErrorMessage(response)
                    val dailyLimitError = parseDailyLimitError(response)
                    if (dailyLimitError != null) {
                        eventSink.events.tryEmit(dailyLimitError)
                    } else if (errorMessage != null) {
                        eventSink.events.tryEmit(Toast(errorMessage, true))
                    }
                    Failure(EmptyResult2(errorMessage))
                }
                HttpStatusCode.PaymentRequired -> {
                    Failure(parseRateLimitInfo(response))
                }
                HttpStatusCode.Forbidden -> {
                    if (response.request.method == HttpMethod.Get) eventSink.events.tryEmit(
                        parseExclusivePackage(response) ?: NullMarker
                    )
                    Failure(Empty)
                }
                HttpStatusCode.Unauthorized -> {
                    val errorMessage = parseErrorMessage(response)
                    Failure(StringResult(errorMessage))
                }
                HttpStatusCode.NotFound -> {
                    Failure(EmptyResult)
                }
                else -> {
                    val errorCode = response.status.value
                    when {
                        // Same split as the other GET methods: 500 and above give ServerCode, and
                        // lower codes give a possible toast plus EmptyResult2.
                        errorCode >= 500 -> Failure(ServerCode(errorCode))
                        else -> {
                            val errorMessage = parseErrorMessage(response)
                            if (errorMessage != null) eventSink.events.tryEmit(Toast(errorMessage, true))
                            Failure(EmptyResult2(errorMessage))
                        }
                    }
                }
            }
        }
    }

    /**
     * Fetches a weekly analysis. Both arguments are optional, and each becomes a query parameter
     * only when it is non-null.
     */
    suspend fun getWeeklyAnalysis(weeklyId: Int?, periodDays: Int?): ApiResult<WeeklyAnalysisDto> {
        val response = try {
            val request = HttpRequestBuilder().apply {
                url("analysis/weekly/")
                // Example: weeklyId null and periodDays 7 give analysis/weekly/?period_days=7.
                // With both null, the request carries no query at all.
                if (weeklyId != null) parameter("weekly_id", weeklyId)
                if (periodDays != null) parameter("period_days", periodDays)
                method = HttpMethod.Get
            }
            HttpStatement(request, httpClient).execute()
        } catch (e: CancellationException) {
            throw e
        } catch (e: ApiException) {
            return Failure(NoResult)
        } catch (e: IOException) {
            return Failure(NoResult)
        } catch (e: Exception) {
            return Failure(NetworkError(e.message))
        }

        return if (response.status.isSuccess()) {
            try {
                // Decoding failures on a 2xx become NetworkError, the same as in the other
                // methods.
                val data = response.body<WeeklyAnalysisDto>()
                Success(data)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Failure(NetworkError(e.message))
            }
        } else {
            when (response.status) {
                HttpStatusCode.BadRequest -> {
                    val errorMessage = parseErrorMessage(response)
                    val dailyLimitError = parseDailyLimitError(response)
                    if (dailyLimitError != null) {
                        eventSink.events.tryEmit(dailyLimitError)
                    } else if (errorMessage != null) {
                        eventSink.events.tryEmit(Toast(errorMessage, true))
                    }
                    Failure(EmptyResult2(errorMessage))
                }
                HttpStatusCode.PaymentRequired -> {
                    Failure(parseRateLimitInfo(response))
                }
                HttpStatusCode.Forbidden -> {
                    // Always a GET here, so a 403 always emits an exclusive package or NullMarker
                    // before returning Empty.
                    if (response.request.method == HttpMethod.Get) eventSink.events.tryEmit(
                        parseExclusivePackage(response) ?: NullMarker
                    )
                    Failure(Empty)
                }
                HttpStatusCode.Unauthorized -> {
                    val errorMessage = parseErrorMessage(response)
                    Failure(StringResult(errorMessage))
                }
                HttpStatusCode.NotFound -> {
                    Failure(EmptyResult)
                }
                else -> {
                    val errorCode = response.status.value
                    when {
                        errorCode >= 500 -> Failure(ServerCode(errorCode))
                        else -> {
                            val errorMessage = parseErrorMessage(response)
                            if (errorMessage != null) eventSink.events.tryEmit(Toast(errorMessage, true))
                            Failure(EmptyResult2(errorMessage))
                        }
                    }
                }
            }
        }
    }

    /**
     * Fetches weekly generation status for one period. Its exception handling matches the other
     * methods, but its status mapping never touches eventSink, so calling it repeatedly emits
     * nothing.
     */
    suspend fun getWeeklyStatus(periodDays: Int): ApiResult<WeeklyStatusDto> {
        val response = try {
            val request = HttpRequestBuilder().apply {
                url("analysis/weekly/status/")
                // periodDays is required and always sent; for example, 7 gives
                // analysis/weekly/status/?period_days=7.
                parameter("period_days", periodDays)
                method = HttpMethod.Get
            }
            HttpStatement(request, httpClient).execute()
        } catch (e: CancellationException) {
            throw e
        } catch (e: ApiException) {
            return Failure(NoResult)
        } catch (e: IOException) {
            return Failure(NoResult)
        } catch (e: Exception) {
            return Failure(NetworkError(e.message))
        }

        return if (response.status.isSuccess()) {
            try {
                // A 2xx body that does not decode as WeeklyStatusDto becomes NetworkError, as
                // elsewhere.
                val data = response.body<WeeklyStatusDto>()
                Success(data)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Failure(NetworkError(e.message))
            }
        } else {
            // Status polling reports failures without emitting any events.
            when (response.status) {
                HttpStatusCode.BadRequest -> {
                    val errorMessage = parseErrorMessage(response)
                    parseDailyLimitError(response)
                    // The parsed message is still returned, so a caller that wants to show it must
                    // do so itself.
                    Failure(EmptyResult2(errorMessage))
                }
                HttpStatusCode.PaymentRequired -> {
                    Failure(parseRateLimitInfo(response))
                }
                // 403 here returns Empty, with no exclusive-package parsing.
                HttpStatusCode.Forbidden -> {
                    Failure(Empty)
                }
                HttpStatusCode.Unauthorized -> {
                    val errorMessage = parseErrorMessage(response)
                    // The same as in the other methods: the 401 message, possibly null, goes back
                    // in StringResult.
                    Failure(StringResult(errorMessage))
                }
                HttpStatusCode.NotFound -> {
                    Failure(EmptyResult)
                }
                else -> {
                    // Example: 503 gives ServerCode(503), and 409 gives EmptyResult2 with the
                    // parsed message, with no toast in either case.
                    val errorCode = response.status.value
                    when {
                        errorCode >= 500 -> Failure(ServerCode(errorCode))
                        else -> {
                            val errorMessage = parseErrorMessage(response)
                            Failure(EmptyResult2(errorMessage))
                        }
                    }
                }
            }
        }
    }

    /**
     * Starts generation for the given period. Apart from 403, failures follow the same
     * status mapping as getTrackerAnalysis.
     */
    suspend fun generateWeeklyReport(periodDays: Int): ApiResult<WeeklyGenerateDto> {
        val response = try {
            val request = HttpRequestBuilder().apply {
                method = HttpMethod.Post
                url("analysis/weekly/generate/")
                // Declares the body as JSON. setBody hands a WeeklyGenerateRequest holding
                // periodDays to the client, which turns it into the request body.
                contentType(ContentType.Application.Json)
                setBody(WeeklyGenerateRequest(periodDays))
                method = HttpMethod.Post
            }
            // Exceptions from this POST are mapped exactly as for the GET methods: cancellation is
            // rethrown, ApiException and IOException give NoResult, and anything else gives
            // NetworkError.
            HttpStatement(request, httpClient).execute()
        } catch (e: CancellationException) {
            throw e
        } catch (e: ApiException) {
            return Failure(NoResult)
        } catch (e: IOException) {
            return Failure(NoResult)
        } catch (e: Exception) {
            return Failure(NetworkError(e.message))
        }

        return if (response.status.isSuccess()) {
            try {
                // A 2xx response is decoded as WeeklyGenerateDto; a body that does not match
                // becomes NetworkError.
                val data = response.body<WeeklyGenerateDto>()
                Success(data)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Failure(NetworkError(e.message))
            }
        } else {
            when (response.status) {
                HttpStatusCode.BadRequest -> {
                    val errorMessage = parseErrorMessage(response)
                    // A daily-limit error found in a 400 is emitted instead of a toast, while the
                    // parsed message is still returned in EmptyResult2.
                    val dailyLimitError = parseDailyLimitError(response)
                    if (dailyLimitError != null) {
                        eventSink.events.tryEmit(dailyLimitError)
                    } else if (errorMessage != null) {
                        eventSink.events.tryEmit(Toast(errorMessage, true))
                    }
                    Failure(EmptyResult2(errorMessage))
                }
                HttpStatusCode.PaymentRequired -> {
                    // As in the GET methods, a 402 emits no event and returns the parsed
                    // rate-limit information.
                    Failure(parseRateLimitInfo(response))
                }
                // The method check fails for this POST, so a 403 emits no event and returns
                // only Empty.
                HttpStatusCode.Forbidden -> {
                    if (response.request.method == HttpMethod.Get) eventSink.events.tryEmit(
                        parseExclusivePackage(response) ?: NullMarker
                    )
                    Failure(Empty)
                }
                HttpStatusCode.Unauthorized -> {
                    val errorMessage = parseErrorMessage(response)
                    Failure(StringResult(errorMessage))
                }
                HttpStatusCode.NotFound -> {
                    // A 404 returns EmptyResult without reading the body.
                    Failure(EmptyResult)
                }
                else -> {
                    val errorCode = response.status.value
                    when {
                        errorCode >= 500 -> Failure(ServerCode(errorCode))
                        else -> {
                            // Example: a 409 whose body yields message m emits Toast(m, true) and
                            // returns EmptyResult2(m). A 503 skips this branch and returns
                            // ServerCode(503) with no event.
                            val errorMessage = parseErrorMessage(response)
                            if (errorMessage != null) eventSink.events.tryEmit(Toast(errorMessage, true))
                            Failure(EmptyResult2(errorMessage))
                        }
                    }
                }
            }
        }
    }

}
