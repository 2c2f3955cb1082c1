package app.auth2

/**
 * What a remote call gives back instead of throwing: [Success] with the decoded body, or [Failure]
 * with the [ApiError] its status or exception maps to.
 *
 * Callers name the two cases either on their own or through ApiResult (`ApiResult.Success`).
 */
sealed interface ApiResult<out T> {
    typealias Success<T> = app.auth2.Success<T>
    typealias Failure = app.auth2.Failure
    typealias Error = app.auth2.Failure

    typealias NoConnection = app.auth2.NoResult
    typealias Unreachable = app.auth2.NoResult
    typealias NetworkError = app.auth2.NetworkError
    typealias StringResult = app.auth2.StringResult
    typealias Unauthorized = app.auth2.StringResult
    typealias Empty = app.auth2.Empty
    typealias Forbidden = app.auth2.Empty
    typealias EmptyResult = app.auth2.EmptyResult
    typealias NotFound = app.auth2.EmptyResult
    typealias ServerCode = app.auth2.ServerCode
    typealias EmptyResult2 = app.auth2.EmptyResult2
    typealias HttpError = app.auth2.EmptyResult2
}

/** A 2xx answer whose body decoded; some callers read it as [data], others as [value]. */
data class Success<out T>(val data: T) : ApiResult<T> {
    val value: T get() = data
}

data class Failure(val error: ApiError) : ApiResult<Nothing>

/**
 * Why a call failed. The kinds follow the status mapping every remote source shares: no connection,
 * an exception or unreadable body, 401, 402, 403, 404, 5xx and any other 4xx.
 *
 * Callers name the kinds either on their own or through ApiError (`ApiError.NoResult`).
 */
interface ApiError {
    typealias NoResult = app.auth2.NoResult
    typealias Network = app.auth2.NoResult
    typealias NoConnection = app.auth2.NoResult
    typealias ConnectionError = app.auth2.NoResult
    typealias NetworkError = app.auth2.NetworkError
    typealias Unknown = app.auth2.NetworkError
    typealias StringResult = app.auth2.StringResult
    typealias Rejected = app.auth2.StringResult
    typealias Empty = app.auth2.Empty
    typealias Gated = app.auth2.Empty
    typealias RateLimited = app.auth2.RateLimited
    typealias EmptyResult = app.auth2.EmptyResult
    typealias Unavailable = app.auth2.EmptyResult
    typealias ServerCode = app.auth2.ServerCode
    typealias Server = app.auth2.ServerCode
    typealias EmptyResult2 = app.auth2.EmptyResult2
    typealias ClientError = app.auth2.EmptyResult2
    typealias Http = app.auth2.EmptyResult2
    typealias RequestError = app.auth2.EmptyResult2
}

/** No answer came: an I/O failure or the client's request exception. */
data object NoResult : ApiError

/** The call threw something else, or a 2xx body could not be decoded. */
data class NetworkError(val message: String?) : ApiError

/** 401, with the server's message. */
data class StringResult(val message: String?) : ApiError

/** 402: a limit or the subscription stands in the way; [code] and [resetAt] come from the body. */
data class RateLimited(val code: String?, val resetAt: String?) : ApiError {
    /** The body's code says a subscription is needed rather than that a limit was reached. */
    fun isSubscriptionRequired(): Boolean = code == "subscription_required"
}

/** 403: the content is exclusive to a package. */
data object Empty : ApiError

/** 404. */
data object EmptyResult : ApiError {
    typealias ServerError = app.auth2.EmptyResult2
    typealias Unauthorized = app.auth2.EmptyResult
}

/** Any other 4xx, with the server's message. */
data class EmptyResult2(val message: String?) : ApiError

/** The kind of a message-only failure for callers that build one from an exception's message. */
fun ApiError(message: String?): ApiError = NetworkError(message)
