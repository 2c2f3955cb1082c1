package app.account

import app.auth2.ApiError
import app.auth2.EmptyResult2
import app.auth2.NetworkError
import app.auth2.StringResult

/** The server's message a failed call carries, if any; the form shows it under its fields. */
fun ApiError.errorMessage(): String? = when (this) {
    is EmptyResult2 -> message
    is StringResult -> message
    is NetworkError -> message
    else -> null
}
