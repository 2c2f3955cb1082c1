// Stands in for the backend's request handling: JSON bodies, error bodies ({"detail", "code"}) and bearer authentication.
package stub.server

import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.server.application.ApplicationCall
import io.ktor.server.request.receiveText
import io.ktor.server.response.header
import io.ktor.server.response.respond
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

val StubJson = Json {
    ignoreUnknownKeys = true
    encodeDefaults = true
}

/** Error body: the app shows "detail" (its parser reads "message", then "detail"). */
@Serializable
data class ErrorBody(val detail: String, val code: String? = null)

@Serializable
data class DetailBody(val detail: String)

suspend fun ApplicationCall.fail(status: HttpStatusCode, detail: String, code: String? = null) =
    respond(status, ErrorBody(detail, code))

/** The JSON body as T, or null after answering 400. */
suspend inline fun <reified T> ApplicationCall.receiveJson(): T? {
    val text = receiveText()
    return try {
        StubJson.decodeFromString<T>(text.ifBlank { "{}" })
    } catch (e: Exception) {
        fail(HttpStatusCode.BadRequest, "Malformed request body: ${e.message?.lineSequence()?.firstOrNull()}", "parse_error")
        null
    }
}

/** The user of the bearer access token, or null after answering 401 (which makes the app refresh its tokens). */
suspend fun ApplicationCall.requireUser(state: BackendState): User? {
    val header = request.headers[HttpHeaders.Authorization]
    val token = header?.takeIf { it.startsWith("Bearer ", ignoreCase = true) }?.substring(7)?.trim()
    val (user, refusal) = if (token.isNullOrEmpty()) {
        null to "Authentication credentials were not provided."
    } else {
        state.tokens.authenticate(token)
    }
    if (user == null) {
        response.header(HttpHeaders.WWWAuthenticate, "Bearer realm=\"api\"")
        fail(HttpStatusCode.Unauthorized, refusal, if (token.isNullOrEmpty()) "not_authenticated" else "token_not_valid")
    }
    return user
}
