package app.subscription.service

import app.auth2.ApiError
import app.auth2.EmptyResult2
import app.auth2.NoResult
import app.auth2.ServerCode
import app.auth2.StringResult

/** What the user is told about a failed call: the server's own message where it sent one, else a text per kind. */
fun userMessage(error: ApiError): String = when (error) {
    is StringResult -> error.message ?: "دسترسی شما منقضی شده است. دوباره وارد شوید."
    is EmptyResult2 -> error.message ?: "درخواست انجام نشد. دوباره تلاش کنید."
    NoResult -> "اتصال به اینترنت برقرار نیست. اتصال را بررسی کنید."
    is ServerCode -> "خطای سرور رخ داد. کمی بعد دوباره تلاش کنید."
    else -> "خطایی رخ داد. دوباره تلاش کنید."
}
