package app.network

import app.auth2.AccessTokenLoader
import app.auth2.HttpClientFactory.installBasics
import app.auth2.TokenRefresher
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.auth.providers.BearerTokens
import io.ktor.client.plugins.auth.providers.bearer
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.websocket.WebSockets
import org.koin.core.context.GlobalContext

/**
 * Setup of the main client: relative paths go to the backend ([BackendUrl]), requests carry the
 * stored access token, and a 401 makes [TokenRefresher] refresh the tokens once before the request
 * is sent again. [kind] is the index the definition passes; 20 is the only one.
 */
class ClientConfigBlock(private val kind: Int) : (HttpClientConfig<*>) -> Unit {
    override fun invoke(config: HttpClientConfig<*>) {
        config.installBasics()
        config.defaultRequest {
            url(BackendUrl.base.removeSuffix("/") + "/")
        }
        config.install(WebSockets)
        config.install(Auth) {
            bearer {
                // Each request reads the stored token, so after a log-out and a sign-in as another
                // user no request goes out with the last user's token.
                cacheTokens = false
                // The refresher is looked up when a request needs it, not while the client is built.
                loadTokens {
                    loadStoredTokens(tokenRefresher())
                }
                refreshTokens {
                    val refresher = tokenRefresher()
                    // A stale token of another request that has been refreshed meanwhile also counts as
                    // refreshed; the stored token is then sent again.
                    if (refresher.refreshTokens(oldTokens?.accessToken.orEmpty())) {
                        loadStoredTokens(refresher)
                    } else {
                        null
                    }
                }
            }
        }
    }

    private fun tokenRefresher(): TokenRefresher = GlobalContext.get().get()

    /** The stored access token, read by the app's loader; null when none is stored. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun loadStoredTokens(refresher: TokenRefresher): BearerTokens? =
        (AccessTokenLoader(refresher, null) as suspend () -> BearerTokens?).invoke()
}
