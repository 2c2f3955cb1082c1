package api

import app.auth2.HttpClientFactory
import kotlinx.serialization.json.Json

/** The JSON the error readers parse response bodies with: the clients' own. */
object ApiJson {
    @JvmField
    val json: Json = HttpClientFactory.json
}
