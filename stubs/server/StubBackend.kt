// Stands in for the app's backend (https://api.service.example/api): a Ktor server on this machine, data in memory.
// Each feature area adds its routes in a file of its own and one line to FEATURES.
package stub.server

import io.ktor.serialization.kotlinx.json.json
import io.ktor.server.application.Application
import io.ktor.server.application.install
import io.ktor.server.cio.CIO
import io.ktor.server.engine.EmbeddedServer
import io.ktor.server.engine.embeddedServer
import io.ktor.server.plugins.contentnegotiation.ContentNegotiation
import io.ktor.server.routing.Route
import io.ktor.server.routing.route
import io.ktor.server.routing.routing
import io.ktor.server.websocket.WebSockets
import kotlinx.coroutines.runBlocking

// Every route is mounted under /api, so http://127.0.0.1:<port>/api takes the place of the app's base URL.
private val FEATURES: List<Route.(BackendState) -> Unit> = listOf(
    Route::authRoutes,
    Route::accountRoutes,
    Route::employeeRoutes,
    Route::updateRoutes,
    Route::scoringRoutes,
    Route::homeRoutes,
    Route::habitRoutes,
    Route::reportRoutes,
    Route::attributionRoutes,
    Route::geoRoutes,
    Route::journalingRoutes,
    Route::cbtRoutes,
    Route::botRoutes,
    Route::advisorRoutes,
    Route::testsRoutes,
    Route::contentsRoutes,
    Route::subscriptionRoutes,
    Route::voiceRoutes,
    Route::therapistRoutes,
    Route::supportRoutes,
    Route::programRoutes,
)

class StubBackend private constructor(
    private val server: EmbeddedServer<*, *>,
    val port: Int,
    val state: BackendState,
) {
    /** The app's base URL for this server, e.g. http://127.0.0.1:8080/api. */
    val baseUrl: String get() = "http://127.0.0.1:$port/api"

    /** The code last printed to the log for a phone number or e-mail, as a person reading the log would take it. */
    fun lastOtp(identifier: String): String? = state.log.lastOtp(identifier)

    /** Everything printed to the log so far. */
    fun logLines(): List<String> = state.log.lines()

    /** Changes the country the IP look-up reports. */
    fun setCountry(code: String, name: String) {
        state.countryCode = code
        state.countryName = name
    }

    /** Publishes a release of an app; update checks then answer per version (see promptFor). */
    fun setUpdate(appId: String, release: UpdatePromptBody) {
        state.appUpdates[appId] = release
    }

    fun stop() = server.stop(0, 1000)

    companion object {
        /** Starts the server on 127.0.0.1; port 0 takes a free one. */
        @JvmStatic
        @JvmOverloads
        fun start(port: Int = 0, config: StubConfig = StubConfig()): StubBackend {
            val state = BackendState(config)
            val server = embeddedServer(CIO, port = port, host = "127.0.0.1") { stubModule(state) }.start(wait = false)
            val actualPort = runBlocking { server.engine.resolvedConnectors().first().port }
            state.log.print("listening on http://127.0.0.1:$actualPort/api")
            return StubBackend(server, actualPort, state)
        }
    }
}

fun Application.stubModule(state: BackendState) {
    install(ContentNegotiation) { json(StubJson) }
    install(WebSockets)
    routing {
        route("/api") {
            FEATURES.forEach { feature -> feature(state) }
        }
        // The voice call's WebSocket sits at the server's root, as the app derives it from the base URL.
        voiceSocket(state)
    }
}

/** Runs the stand-in alone: the port is the first argument, else 8080. Lifetimes come from system properties. */
fun main(args: Array<String>) {
    val port = args.firstOrNull()?.toIntOrNull() ?: 8080
    val backend = StubBackend.start(port, StubConfig.fromSystemProperties())
    backend.state.log.print("employee account: ${BackendState.EMPLOYEE_USERNAME} / ${BackendState.EMPLOYEE_PASSWORD}")
    Runtime.getRuntime().addShutdownHook(Thread { backend.stop() })
    Thread.currentThread().join()
}
