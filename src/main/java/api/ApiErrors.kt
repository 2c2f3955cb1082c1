package api

import app.auth2.ApiError

// The ApiError kinds (app.auth2) under the names the error reporter gives them.

typealias ServerError = app.auth2.ServerError

typealias Unauthorized = app.auth2.Unauthorized

typealias UnexpectedError = app.auth2.UnexpectedError

/** A 2xx body that could not be decoded: the NetworkError kind. */
typealias ParseError = app.auth2.NetworkError

/** No answer in time: the no-answer kind. */
typealias RequestTimeout = app.auth2.NoResult

/** A call its scope cancelled: nothing to tell the user. */
data object Cancelled : ApiError

/** The 5xx kind carries only its code, no server detail. */
val ServerError.detail: String? get() = null
