package response

import app.auth2.ApiResult
import app.auth2.Success

/** The decoded body of a successful call, or null for any failure. */
fun <T> dataOrNull(result: ApiResult<T>): T? = (result as? Success<T>)?.data
