package app.token

import java.util.Base64
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * The user id an access token carries: the token is a JWT whose payload has a user_id claim. Null for
 * anything that is not such a token.
 */
fun String.userIdOrNull(): String? = runCatching {
    val payload = split('.').getOrNull(1) ?: return null
    val claims = Json.parseToJsonElement(String(Base64.getUrlDecoder().decode(payload), Charsets.UTF_8)).jsonObject
    claims["user_id"]?.jsonPrimitive?.contentOrNull
}.getOrNull()
