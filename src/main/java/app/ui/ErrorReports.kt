package app.ui

import app.auth2.ApiError
import app.flow.FlowHolder
import app.subscription.service.reportErrorEvent

/** Reports [error] to the user through the app's events, with [message] as the text shown. */
fun FlowHolder.showError(error: ApiError, message: String?) = reportErrorEvent(this, error, message)
