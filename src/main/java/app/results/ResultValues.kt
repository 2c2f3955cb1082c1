package app.results

import app.auth2.ApiResult
import app.auth2.Success

/** The body of a [Success], or null for a failure. */
fun <T> ApiResult<T>.getOrNull(): T? = (this as? Success<T>)?.data
