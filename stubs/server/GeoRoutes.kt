// Stands in for the four public IP-to-country services the sign-in screen asks (app/auth2/CountryLookup.java):
// api.my-ip.io, api.country.is, ipwho.is and get.geojs.io, each at ip-country/<host>/<its path>.
package stub.server

import io.ktor.server.application.ApplicationCall
import io.ktor.server.plugins.origin
import io.ktor.server.response.respond
import io.ktor.server.routing.Route
import io.ktor.server.routing.get
import io.ktor.server.routing.route
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject

// The caller's address, as the services report it.
private val ApplicationCall.ip: String get() = request.origin.remoteAddress

fun Route.geoRoutes(state: BackendState) {
    // The country is BackendState.countryCode / countryName (StubConfig, default DE).
    route("ip-country") {
        get("api.my-ip.io/v2/ip.json") {
            call.respond(buildJsonObject {
                put("success", true)
                put("ip", call.ip)
                put("type", "IPv4")
                putJsonObject("country") {
                    put("code", state.countryCode)
                    put("name", state.countryName)
                }
            })
        }
        get("api.country.is/") {
            call.respond(buildJsonObject {
                put("ip", call.ip)
                put("country", state.countryCode)
            })
        }
        get("ipwho.is/") {
            call.respond(buildJsonObject {
                put("ip", call.ip)
                put("success", true)
                put("type", "IPv4")
                put("country", state.countryName)
                put("country_code", state.countryCode)
            })
        }
        get("get.geojs.io/v1/ip/country.json") {
            call.respond(buildJsonObject {
                put("ip", call.ip)
                put("country", state.countryCode)
                put("name", state.countryName)
            })
        }
    }
}
