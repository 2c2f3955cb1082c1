// Stands in for the backend's JWT access and refresh tokens (HS256, claim user_id), with refresh rotation and a blacklist.
package stub.server

import java.security.MessageDigest
import java.security.SecureRandom
import java.time.Duration
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.put

class TokenPair(val access: String, val refresh: String)

/**
 * Access tokens live StubConfig.accessTtl, refresh tokens StubConfig.refreshTtl. Using a refresh token blacklists it and
 * gives a new pair; logout blacklists it too.
 */
class TokenIssuer(private val state: BackendState) {
    private val key = ByteArray(32).also { SecureRandom().nextBytes(it) }
    // jti of every refresh token that was rotated or logged out.
    private val blacklist: MutableSet<String> = ConcurrentHashMap.newKeySet()

    fun issuePair(user: User): TokenPair = TokenPair(
        sign(user, ACCESS, state.config.accessTtl),
        sign(user, REFRESH, state.config.refreshTtl),
    )

    /** The user an access token belongs to, or why it is refused. */
    fun authenticate(accessToken: String): Pair<User?, String> {
        val claims = verify(accessToken, ACCESS) ?: return null to "Given token not valid for any token type"
        val user = state.users[claims.getValue("user_id").jsonPrimitive.int] ?: return null to "User not found"
        return user to ""
    }

    /** A new pair for a good refresh token, which is then blacklisted; null for a bad, expired or used one. */
    fun rotate(refreshToken: String): TokenPair? {
        val claims = verify(refreshToken, REFRESH) ?: return null
        val user = state.users[claims.getValue("user_id").jsonPrimitive.int] ?: return null
        if (!blacklist.add(claims.getValue("jti").jsonPrimitive.content)) return null
        return issuePair(user)
    }

    /** Blacklists a good refresh token of this user; false when it is bad or someone else's. */
    fun revoke(refreshToken: String, user: User): Boolean {
        val claims = verify(refreshToken, REFRESH) ?: return false
        if (claims.getValue("user_id").jsonPrimitive.int != user.id) return false
        return blacklist.add(claims.getValue("jti").jsonPrimitive.content)
    }

    private fun sign(user: User, type: String, ttl: Duration): String {
        val now = state.now().epochSecond
        val header = encode("""{"alg":"HS256","typ":"JWT"}""".toByteArray())
        val payload = encode(buildJsonObject {
            put("token_type", type)
            put("exp", now + ttl.seconds)
            put("iat", now)
            put("jti", UUID.randomUUID().toString().replace("-", ""))
            put("user_id", user.id)
        }.toString().toByteArray())
        return "$header.$payload.${encode(mac("$header.$payload"))}"
    }

    // The claims of a token with a good signature, the wanted type, not yet expired.
    private fun verify(token: String, type: String): JsonObject? {
        val parts = token.trim().split('.')
        if (parts.size != 3) return null
        val signature = runCatching { Base64.getUrlDecoder().decode(parts[2]) }.getOrNull() ?: return null
        if (!MessageDigest.isEqual(signature, mac("${parts[0]}.${parts[1]}"))) return null
        val claims = runCatching {
            Json.parseToJsonElement(String(Base64.getUrlDecoder().decode(parts[1]))).jsonObject
        }.getOrNull() ?: return null
        if (claims["token_type"]?.jsonPrimitive?.content != type) return null
        val exp = claims["exp"]?.jsonPrimitive?.long ?: return null
        if (state.now().epochSecond >= exp) return null
        if (type == REFRESH && claims["jti"]?.jsonPrimitive?.content in blacklist) return null
        return claims
    }

    private fun mac(data: String): ByteArray =
        Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(key, "HmacSHA256")) }.doFinal(data.toByteArray())

    private fun encode(bytes: ByteArray) = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)

    private companion object {
        const val ACCESS = "access"
        const val REFRESH = "refresh"
    }
}
