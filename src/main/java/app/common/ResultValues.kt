package app.common

import app.auth2.ApiResult
import app.results.getOrNull as dataOrNull

/** The name some pieces import for app.results.getOrNull: the body of a success, or null for a failure. */
fun <T> ApiResult<T>.getOrNull(): T? = dataOrNull()
