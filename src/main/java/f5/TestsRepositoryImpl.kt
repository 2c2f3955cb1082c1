/*
 * Fetches test lists, archive pages, test details, submission results, result history and topics
 * from the server, and turns each reply into an ApiResult. Every override takes the same three
 * steps in order: build and execute one request, map a non-successful status, and decode the body
 * into its DTO only after the status check passes. Cancellation is rethrown at both the execute
 * step and the decode step, so a cancelled coroutine stops instead of ending as a Failure. The
 * class holds no mutable state of its own: the same client and event sink serve every call, and
 * the calls need no particular order.
 */
package f5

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
import app.network.client.HttpClient
import app.network.error.ApiException
import app.network.execution.RequestExecutor
import app.network.http.ContentType
import app.network.http.JsonMediaType
import app.network.http.ResponseStatus
import app.network.request.RequestBuilder
import app.network.request.accept
import app.network.request.attribute
import app.network.request.body
import app.network.request.setContentType
import app.network.request.url
import app.network.http.code
import app.network.http.isSuccessful
import app.network.response.bodyReader
import app.network.response.contentType
import app.network.response.parse
import app.network.response.read
import app.subscription.service.parseDailyLimitError
import app.subscription.service.parseErrorMessage
import app.subscription.service.parseExclusivePackage
import app.subscription.service.parseRateLimitInfo
import com.cyvonix.app.features.tests.data.dto.TestDetailDto
import com.cyvonix.app.features.tests.data.dto.TestResultDto
import com.cyvonix.app.features.tests.data.dto.TestResultHistoryDto
import com.cyvonix.app.features.tests.data.dto.TestSubmitRequest
import com.cyvonix.app.features.tests.data.dto.TestTopicDto
import com.cyvonix.app.features.tests.data.dto.TestsArchivePageDto
import com.cyvonix.app.features.tests.data.dto.TestsPageDto
import java.io.IOException
import java.util.concurrent.CancellationException

/**
 * Tests data source. Every method runs the core [RequestExecutor] and maps the raw response into
 * a typed [ApiResult] through the shared helpers
 * ([parseErrorMessage]/[parseDailyLimitError]/[parseRateLimitInfo]), so transport failures,
 * non-successful statuses and unreadable bodies surface as [Failure] instead of propagating.
 *
 * Most requests also publish error events to [eventSink] (the 403 payload, a daily-limit error or
 * a [Toast] with the server message); the result-history and topics requests publish none.
 */
class TestsRepositoryImpl(
    private val httpClient: HttpClient,
    private val eventSink: FlowHolder,
) : TestsRepository {

    /**
     * Sends ordering, page and page_size on every call. Search is added only when it is non-null
     * and not blank. Topics are added only when the set is non-empty, joined with commas: the set
     * {"math", "logic"} becomes "math,logic", in the set's iteration order.
     */
    override suspend fun loadTestsPage(
        page: Int,
        pageSize: Int,
        search: String?,
        ordering: String,
        topics: Set<String>,
    ): ApiResult<TestsPageDto> {
        // The try expression yields the response only when execute succeeds; every catch branch
        // either rethrows or returns early, so the code below always has a response to inspect.
        val response = try {
            RequestExecutor(
                RequestBuilder()
                    .url("tests/list/")
                    .attribute("ordering", ordering)
                    .attribute("page", page)
                    .attribute("page_size", pageSize)
                    .apply { search?.takeUnless { it.isBlank() }?.let { attribute("search", it) } }
                    .apply { if (topics.isNotEmpty()) attribute("topics", topics.joinToString(",")) }
                    .accept(ContentType.Json),
                httpClient,
            ).execute()
        } catch (cancellation: CancellationException) {
            // This catch must stay ahead of the catch for Exception. CancellationException is
            // itself an Exception, so if it were caught there, cancellation would turn into a
            // NetworkError and the cancelled coroutine would carry on as if the request had only
            // failed.
            throw cancellation
        } catch (_: ApiException) {
            // ApiException and the IOException below both collapse to NoResult with no message, so
            // callers see the same value for either.
            return Failure(NoResult)
        } catch (_: IOException) {
            return Failure(NoResult)
        } catch (error: Exception) {
            // Any other exception keeps its message, which may be null, inside NetworkError.
            return Failure(NetworkError(error.message))
        }

        // Only non-successful statuses get here; the listed statuses are matched first and every
        // other code falls to the else branch.
        if (!response.status.isSuccessful()) {
            return when (val status = response.status) {
                // 401 maps to StringResult without publishing any event. The parsed message may be
                // null.
                ResponseStatus.Unauthorized ->
                    Failure(StringResult(parseErrorMessage(response)))

                // The body is checked with parse() for a JSON content type before
                // parseExclusivePackage runs. A 403 that is not JSON publishes nothing but still
                // returns Empty.
                ResponseStatus.Forbidden -> {
                    // Publish the parsed 403 payload, or the empty marker when there is none.
                    if (response.parse().contentType() == ContentType.Json) {
                        eventSink.events.tryEmit(parseExclusivePackage(response) ?: NullMarker)
                    }
                    Failure(Empty)
                }

                // The value built by parseRateLimitInfo is itself the failure payload; no event is
                // published for it.
                ResponseStatus.RateLimited -> Failure(parseRateLimitInfo(response))
                // A missing resource maps to EmptyResult without reading the body or publishing
                // anything.
                ResponseStatus.NotFound -> Failure(EmptyResult)
                else -> {
                    // Server errors are checked before any body parsing. A 503, for example,
                    // returns ServerCode(503) with no message read and no event, so only codes
                    // below 500 go on to the parsing below.
                    if (status.code >= 500) return Failure(ServerCode(status.code))
                    val message = parseErrorMessage(response)
                    // Only the DailyLimit status tries to read the daily-limit payload. Even then
                    // parseDailyLimitError may return null, and the message branch below is used
                    // instead.
                    val dailyLimit = if (status == ResponseStatus.DailyLimit) {
                        parseDailyLimitError(response)
                    } else {
                        null
                    }
                    when {
                        // The when publishes at most one event. A DailyLimit reply that has both a
                        // payload and a message publishes only the daily-limit error, and a reply
                        // that has neither publishes nothing.
                        dailyLimit != null -> eventSink.events.tryEmit(dailyLimit)
                        message != null -> eventSink.events.tryEmit(Toast(message, true))
                    }
                    // The parsed message, which may be null, is returned whether or not an event
                    // was published.
                    Failure(EmptyResult2(message))
                }
            }
        }

        // Decoding runs only after the status check passes. A body that fails to decode becomes
        // NetworkError rather than NoResult, even though the request itself succeeded.
        return try {
            Success(response.bodyReader.read<TestsPageDto>())
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (error: Exception) {
            Failure(NetworkError(error.message))
        }
    }

    /**
     * Request and status handling match loadTestsPage, with the page number as the only attribute.
     */
    override suspend fun loadArchivePage(page: Int): ApiResult<TestsArchivePageDto> {
        val response = try {
            RequestExecutor(
                RequestBuilder()
                    .url("tests/archive/")
                    .attribute("page", page)
                    .accept(ContentType.Json),
                httpClient,
            ).execute()
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (_: ApiException) {
            return Failure(NoResult)
        } catch (_: IOException) {
            return Failure(NoResult)
        } catch (error: Exception) {
            return Failure(NetworkError(error.message))
        }

        if (!response.status.isSuccessful()) {
            return when (val status = response.status) {
                ResponseStatus.Unauthorized ->
                    Failure(StringResult(parseErrorMessage(response)))

                ResponseStatus.Forbidden -> {
                    // Publish the parsed 403 payload, or the empty marker when there is none.
                    if (response.parse().contentType() == ContentType.Json) {
                        eventSink.events.tryEmit(parseExclusivePackage(response) ?: NullMarker)
                    }
                    Failure(Empty)
                }

                ResponseStatus.RateLimited -> Failure(parseRateLimitInfo(response))
                ResponseStatus.NotFound -> Failure(EmptyResult)
                else -> {
                    if (status.code >= 500) return Failure(ServerCode(status.code))
                    val message = parseErrorMessage(response)
                    val dailyLimit = if (status == ResponseStatus.DailyLimit) {
                        parseDailyLimitError(response)
                    } else {
                        null
                    }
                    when {
                        dailyLimit != null -> eventSink.events.tryEmit(dailyLimit)
                        message != null -> eventSink.events.tryEmit(Toast(message, true))
                    }
                    Failure(EmptyResult2(message))
                }
            }
        }

        return try {
            Success(response.bodyReader.read<TestsArchivePageDto>())
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (error: Exception) {
            Failure(NetworkError(error.message))
        }
    }

    /**
     * The slug is sent as an attribute here. loadResultHistory and loadTestResult put it into the
     * URL path instead.
     */
    override suspend fun loadTestDetail(slug: String): ApiResult<TestDetailDto> {
        val response = try {
            RequestExecutor(
                RequestBuilder()
                    .url("tests/detail/")
                    .attribute("slug", slug)
                    .accept(ContentType.Json),
                httpClient,
            ).execute()
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (_: ApiException) {
            return Failure(NoResult)
        } catch (_: IOException) {
            return Failure(NoResult)
        } catch (error: Exception) {
            return Failure(NetworkError(error.message))
        }

        if (!response.status.isSuccessful()) {
            return when (val status = response.status) {
                ResponseStatus.Unauthorized ->
                    Failure(StringResult(parseErrorMessage(response)))

                ResponseStatus.Forbidden -> {
                    // Publish the parsed 403 payload, or the empty marker when there is none.
                    if (response.parse().contentType() == ContentType.Json) {
                        eventSink.events.tryEmit(parseExclusivePackage(response) ?: NullMarker)
                    }
                    Failure(Empty)
                }

                ResponseStatus.RateLimited -> Failure(parseRateLimitInfo(response))
                ResponseStatus.NotFound -> Failure(EmptyResult)
                else -> {
                    if (status.code >= 500) return Failure(ServerCode(status.code))
                    val message = parseErrorMessage(response)
                    val dailyLimit = if (status == ResponseStatus.DailyLimit) {
                        parseDailyLimitError(response)
                    } else {
                        null
                    }
                    when {
                        dailyLimit != null -> eventSink.events.tryEmit(dailyLimit)
                        message != null -> eventSink.events.tryEmit(Toast(message, true))
                    }
                    Failure(EmptyResult2(message))
                }
            }
        }

        return try {
            Success(response.bodyReader.read<TestDetailDto>())
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (error: Exception) {
            Failure(NetworkError(error.message))
        }
    }

    /**
     * Sends a body built from TestSubmitRequest, with JsonMediaType.Default set as its content
     * type; there are no query attributes.
     */
    override suspend fun submitTest(
        slug: String,
        answers: Map<Int, Int>,
    ): ApiResult<TestResultDto> {
        // Answer keys are question ids converted to strings, since JSON object keys are strings:
        // {3 to 1, 7 to 2} becomes {"3" to 1, "7" to 2} with the values unchanged. Distinct ints
        // give distinct strings, so mapKeys drops no answer.
        val response = try {
            RequestExecutor(
                RequestBuilder()
                    .accept(ContentType.JsonBody)
                    .url("tests/submit/")
                    .setContentType(JsonMediaType.Default)
                    .body(
                        TestSubmitRequest(
                            slug = slug,
                            answers = answers.mapKeys { (questionId, _) -> questionId.toString() },
                        ),
                    )
                    .accept(ContentType.JsonBody),
                httpClient,
            ).execute()
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (_: ApiException) {
            return Failure(NoResult)
        } catch (_: IOException) {
            return Failure(NoResult)
        } catch (error: Exception) {
            return Failure(NetworkError(error.message))
        }

        // Statuses are mapped as in loadTestsPage. A rejected submission below 500 that carries a
        // message publishes a toast and also returns that message in EmptyResult2.
        if (!response.status.isSuccessful()) {
            return when (val status = response.status) {
                ResponseStatus.Unauthorized ->
                    Failure(StringResult(parseErrorMessage(response)))

                ResponseStatus.Forbidden -> {
                    // Publish the parsed 403 payload, or the empty marker when there is none.
                    if (response.parse().contentType() == ContentType.Json) {
                        eventSink.events.tryEmit(parseExclusivePackage(response) ?: NullMarker)
                    }
                    Failure(Empty)
                }

                ResponseStatus.RateLimited -> Failure(parseRateLimitInfo(response))
                ResponseStatus.NotFound -> Failure(EmptyResult)
                else -> {
                    if (status.code >= 500) return Failure(ServerCode(status.code))
                    val message = parseErrorMessage(response)
                    val dailyLimit = if (status == ResponseStatus.DailyLimit) {
                        parseDailyLimitError(response)
                    } else {
                        null
                    }
                    when {
                        dailyLimit != null -> eventSink.events.tryEmit(dailyLimit)
                        message != null -> eventSink.events.tryEmit(Toast(message, true))
                    }
                    Failure(EmptyResult2(message))
                }
            }
        }

        // The reply is decoded as TestResultDto, the same type that loadTestResult returns.
        return try {
            Success(response.bodyReader.read<TestResultDto>())
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (error: Exception) {
            Failure(NetworkError(error.message))
        }
    }

    /**
     * The slug is placed into the path as given, which yields tests/result/<slug>/history/, and no
     * attributes are sent.
     */
    override suspend fun loadResultHistory(slug: String): ApiResult<TestResultHistoryDto> {
        val response = try {
            RequestExecutor(
                RequestBuilder()
                    .url("tests/result/$slug/history/")
                    .accept(ContentType.Json),
                httpClient,
            ).execute()
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (_: ApiException) {
            return Failure(NoResult)
        } catch (_: IOException) {
            return Failure(NoResult)
        } catch (error: Exception) {
            return Failure(NetworkError(error.message))
        }

        if (!response.status.isSuccessful()) {
            return when (val status = response.status) {
                ResponseStatus.Unauthorized ->
                    Failure(StringResult(parseErrorMessage(response)))

                // A 403 here returns Empty without reading the body, so no package or marker
                // reaches the event sink.
                ResponseStatus.Forbidden -> Failure(Empty)
                ResponseStatus.RateLimited -> Failure(parseRateLimitInfo(response))
                ResponseStatus.NotFound -> Failure(EmptyResult)
                else -> {
                    if (status.code >= 500) return Failure(ServerCode(status.code))
                    val message = parseErrorMessage(response)
                    // No error events for this request; the daily-limit payload is still read.
                    if (status == ResponseStatus.DailyLimit) parseDailyLimitError(response)
                    // For DailyLimit, the message still comes back through EmptyResult2, the same
                    // as for any other code below 500.
                    Failure(EmptyResult2(message))
                }
            }
        }

        return try {
            Success(response.bodyReader.read<TestResultHistoryDto>())
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (error: Exception) {
            Failure(NetworkError(error.message))
        }
    }

    /**
     * Takes no parameters. The body is decoded directly into List<TestTopicDto>, with no page
     * object around it.
     */
    override suspend fun loadTopics(): ApiResult<List<TestTopicDto>> {
        val response = try {
            RequestExecutor(
                RequestBuilder()
                    .url("tests/topics/")
                    .accept(ContentType.Json),
                httpClient,
            ).execute()
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (_: ApiException) {
            return Failure(NoResult)
        } catch (_: IOException) {
            return Failure(NoResult)
        } catch (error: Exception) {
            return Failure(NetworkError(error.message))
        }

        if (!response.status.isSuccessful()) {
            return when (val status = response.status) {
                ResponseStatus.Unauthorized ->
                    Failure(StringResult(parseErrorMessage(response)))

                // As in loadResultHistory, a 403 on topics is not reported to the event sink.
                ResponseStatus.Forbidden -> Failure(Empty)
                ResponseStatus.RateLimited -> Failure(parseRateLimitInfo(response))
                ResponseStatus.NotFound -> Failure(EmptyResult)
                else -> {
                    if (status.code >= 500) return Failure(ServerCode(status.code))
                    val message = parseErrorMessage(response)
                    // No error events for this request; the daily-limit payload is still read.
                    if (status == ResponseStatus.DailyLimit) parseDailyLimitError(response)
                    Failure(EmptyResult2(message))
                }
            }
        }

        return try {
            Success(response.bodyReader.read<List<TestTopicDto>>())
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (error: Exception) {
            Failure(NetworkError(error.message))
        }
    }

    /**
     * Fetches one result by the slug in its path. Its status handling, including 403 publishing
     * and the single-event choice, matches loadTestDetail.
     */
    override suspend fun loadTestResult(slug: String): ApiResult<TestResultDto> {
        val response = try {
            RequestExecutor(
                RequestBuilder()
                    .url("tests/result/$slug/")
                    .accept(ContentType.Json),
                httpClient,
            ).execute()
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (_: ApiException) {
            return Failure(NoResult)
        } catch (_: IOException) {
            return Failure(NoResult)
        } catch (error: Exception) {
            return Failure(NetworkError(error.message))
        }

        if (!response.status.isSuccessful()) {
            return when (val status = response.status) {
                ResponseStatus.Unauthorized ->
                    Failure(StringResult(parseErrorMessage(response)))

                ResponseStatus.Forbidden -> {
                    // Publish the parsed 403 payload, or the empty marker when there is none.
                    if (response.parse().contentType() == ContentType.Json) {
                        eventSink.events.tryEmit(parseExclusivePackage(response) ?: NullMarker)
                    }
                    Failure(Empty)
                }

                ResponseStatus.RateLimited -> Failure(parseRateLimitInfo(response))
                ResponseStatus.NotFound -> Failure(EmptyResult)
                else -> {
                    if (status.code >= 500) return Failure(ServerCode(status.code))
                    val message = parseErrorMessage(response)
                    val dailyLimit = if (status == ResponseStatus.DailyLimit) {
                        parseDailyLimitError(response)
                    } else {
                        null
                    }
                    when {
                        dailyLimit != null -> eventSink.events.tryEmit(dailyLimit)
                        message != null -> eventSink.events.tryEmit(Toast(message, true))
                    }
                    Failure(EmptyResult2(message))
                }
            }
        }

        // Any decode error, including a body that does not fit TestResultDto, becomes NetworkError
        // carrying the decoder's message.
        return try {
            Success(response.bodyReader.read<TestResultDto>())
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (error: Exception) {
            Failure(NetworkError(error.message))
        }
    }
}
