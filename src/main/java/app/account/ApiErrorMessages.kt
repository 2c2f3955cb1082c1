package app.account

import app.auth2.ApiError
import app.subscription.service.userMessage

/** What a form shows for a failed call: the server's own message, else the app's text for the kind of failure. */
fun ApiError.errorMessage(): String? = userMessage(this)
