package app.auth2

import app.token.userIdOrNull

/** The stored access token, or null when nobody is signed in. */
fun TokenRefresher.getAccessToken(): String? = session.storage.preferences.getString("accessToken", null)

/** Whether somebody is signed in, i.e. an access token is stored. */
fun TokenRefresher.isCurrentSessionEnabled(): Boolean = getAccessToken() != null

/** The signed-in user's id from the stored access token, or "" when there is none. */
fun TokenRefresher.currentUserId(): String = getAccessToken()?.userIdOrNull().orEmpty()
