package app.subscription.service

import events.DailyLimit
import events.ExclusivePackage
import app.auth2.RateLimited
import io.ktor.client.statement.HttpResponse

// The error readers of MiscUtilKt.kt, for callers that read them off the response.

suspend fun HttpResponse.parseErrorMessage(): String? = parseErrorMessage(this)

suspend fun HttpResponse.parseExclusivePackage(): ExclusivePackage? = parseExclusivePackage(this)

suspend fun HttpResponse.parseRateLimitInfo(): RateLimited = parseRateLimitInfo(this)

suspend fun HttpResponse.parseDailyLimitError(): DailyLimit? = parseDailyLimitError(this)
