package app.config

import app.auth2.HttpClientFactory.installBasics
import io.ktor.client.HttpClientConfig

/**
 * Setup of the client for absolute URLs (sign-in by code, token refresh, IP look-up, audio clips):
 * no base URL and no bearer tokens, so a refresh never waits on itself. [kind] is the index the
 * definition passes; 29 is the only one.
 */
class ConfigBlock(private val kind: Int) : (HttpClientConfig<*>) -> Unit {
    override fun invoke(config: HttpClientConfig<*>) {
        config.installBasics()
    }
}
