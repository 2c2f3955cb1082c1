// Stands in for the backend's scoring endpoints: scoring/app-visit/.
package stub.server

import io.ktor.server.response.respond
import io.ktor.server.routing.Route
import io.ktor.server.routing.post

fun Route.scoringRoutes(state: BackendState) {
    // Records the day (UTC) the signed-in user opened the app; a day counts once.
    post("scoring/app-visit/") {
        val user = call.requireUser(state) ?: return@post
        val first = user.visitDays.add(state.today())
        call.respond(DetailBody(if (first) "Visit recorded." else "Visit already recorded today."))
    }
}
