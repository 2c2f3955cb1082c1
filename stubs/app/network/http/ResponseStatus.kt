// Stands for io.ktor.http.HttpStatusCode: the statuses the remote sources compare against, and the members they read.
package app.network.http

import io.ktor.http.HttpStatusCode
import io.ktor.http.isSuccess

object ResponseStatus {
    val BadRequest = HttpStatusCode.BadRequest
    val Unauthorized = HttpStatusCode.Unauthorized
    val PaymentRequired = HttpStatusCode.PaymentRequired
    val Forbidden = HttpStatusCode.Forbidden
    val NotFound = HttpStatusCode.NotFound
    val TooManyRequests = HttpStatusCode.TooManyRequests

    /** 402: its body carries the limit code and reset time. */
    val RateLimited = HttpStatusCode.PaymentRequired

    /** 400: the status whose body may say the daily limit is reached. */
    val DailyLimit = HttpStatusCode.BadRequest
}

/** HttpStatusCode.isSuccess() */
fun HttpStatusCode.isSuccessful(): Boolean = isSuccess()

/** HttpStatusCode.value */
val HttpStatusCode.code: Int get() = value
