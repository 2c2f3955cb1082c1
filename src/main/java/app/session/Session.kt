package app.session

import app.storage.SecureStorage

/**
 * The signed-in user's tokens: the access and refresh token, under "accessToken" and "refreshToken"
 * in [storage]. TokenRefresher writes them; the main client reads them for each request.
 */
class Session(@JvmField val storage: SecureStorage) {
    /** Another name callers give [storage]. */
    val store: SecureStorage get() = storage
}
