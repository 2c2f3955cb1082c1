package app.auth

import app.token.userIdOrNull

/** The user id in an access token, or null; see [userIdOrNull]. */
fun extractUserId(accessToken: String): String? = accessToken.userIdOrNull()
