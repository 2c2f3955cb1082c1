// Stands for io.ktor.http.HttpStatusCode: the statuses the remote sources compare against, by the failure each maps to.
package app.network.media

import io.ktor.http.HttpStatusCode

object ResponseStatus {
    /** 401: the server's message as StringResult. */
    val Error = HttpStatusCode.Unauthorized

    /** 403: content exclusive to a package. */
    val ExclusivePackage = HttpStatusCode.Forbidden

    /** 402: its body carries the limit code and reset time. */
    val RateLimited = HttpStatusCode.PaymentRequired

    val NotFound = HttpStatusCode.NotFound

    /** 400: the status whose body may say the daily limit is reached. */
    val DailyLimit = HttpStatusCode.BadRequest
}
