/*
 * Each extension reads one kind of error out of a Ktor response by passing the response to the
 * service parser of the same name, imported under an alias.
 */
package responses

import app.auth2.RateLimited
import events.DailyLimit
import events.ExclusivePackage
import app.subscription.service.parseDailyLimitError as dailyLimitErrorOf
import app.subscription.service.parseErrorMessage as errorMessageOf
import app.subscription.service.parseExclusivePackage as exclusivePackageOf
import app.subscription.service.parseRateLimitInfo as rateLimitInfoOf
import io.ktor.client.statement.HttpResponse

/** The error readers of app.subscription.service, called on the response. */
suspend fun HttpResponse.parseErrorMessage(): String? = errorMessageOf(this)

suspend fun HttpResponse.parseExclusivePackage(): ExclusivePackage? = exclusivePackageOf(this)

/**
 * This is the only reader with a non-null type, so callers get a RateLimited without a null check.
 */
suspend fun HttpResponse.parseRateLimitInfo(): RateLimited = rateLimitInfoOf(this)

suspend fun HttpResponse.parseDailyLimitError(): DailyLimit? = dailyLimitErrorOf(this)
