package app.auth2

import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.ANDROID
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging
import io.ktor.http.HttpHeaders
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

/**
 * Builds the app's HTTP clients on the OkHttp engine; the config blocks the definitions pass in
 * (app.network.ClientConfigBlock for the main client, app.config.ConfigBlock for the client of
 * absolute URLs) say what each one carries.
 */
object HttpClientFactory {
    /** The JSON the DTOs are read and written with; keys a DTO does not declare are skipped. */
    @JvmField
    val json: Json = Json {
        ignoreUnknownKeys = true
        isLenient = true
        coerceInputValues = true
    }

    @JvmStatic
    fun createHttpClient(block: (HttpClientConfig<*>) -> Unit): HttpClient = HttpClient(OkHttp) {
        block(this)
    }

    /**
     * What every client carries: JSON bodies, the timeouts (5 s per request, 3 s to connect, 5 s
     * between packets) and logging with the Authorization header hidden.
     */
    internal fun HttpClientConfig<*>.installBasics() {
        install(ContentNegotiation) {
            json(json)
        }
        install(HttpTimeout) {
            requestTimeoutMillis = 5000L
            connectTimeoutMillis = 3000L
            socketTimeoutMillis = 5000L
        }
        install(Logging) {
            logger = Logger.ANDROID
            level = LogLevel.INFO
            sanitizeHeader { it == HttpHeaders.Authorization }
        }
    }
}
