package app.auth2

// Other names the remote sources give the ApiError kinds of ApiResult.kt, each by the status or
// exception it stands for in their mapping.

/** No answer came (I/O failure or the client's request exception). */
typealias ConnectionError = NoResult

/** The call threw something else, or a 2xx body could not be decoded. */
typealias UnknownError = NetworkError
typealias UnexpectedError = NetworkError
typealias RequestFailed = NetworkError
typealias ExceptionError = NetworkError

/** 401, with the server's message. */
typealias Unauthorized = StringResult
typealias UnauthorizedError = StringResult
typealias RejectedError = StringResult
typealias MessageError = StringResult
typealias ErrorMessage = StringResult
typealias ServerMessage = StringResult

/** 402. */
typealias PaymentRequiredError = RateLimited

/** 403. */
typealias Forbidden = Empty
typealias AccessDenied = Empty
typealias UpgradeRequired = Empty
typealias PackageRequired = Empty

/** 404. */
typealias NotFound = EmptyResult
typealias NotFoundError = EmptyResult
typealias Unavailable = EmptyResult
typealias RequestRejected = EmptyResult

/** 5xx, with its code. */
typealias ServerError = ServerCode

/** Any other 4xx, with the server's message. */
typealias ClientError = EmptyResult2
typealias RequestError = EmptyResult2
typealias HttpError = EmptyResult2
typealias ApiFailure = EmptyResult2
