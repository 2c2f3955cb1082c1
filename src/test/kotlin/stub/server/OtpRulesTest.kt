/*
 * Starts a backend per test object on a clock the tests move by hand and talks to it with the JDK
 * HttpClient, so a test can step past a code's or token's lifetime instead of waiting. send builds
 * a JSON request, with a bearer token when given, and returns the status with the parsed JSON
 * body; requestCode and verify wrap the two sign-in calls. The backend is stopped after each test.
 */
package stub.server

import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.time.Clock
import java.time.Duration
import java.time.Instant
import java.time.ZoneId
import java.time.ZoneOffset
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/** The sign-in code rules of the stand-in backend, over HTTP: a wrong, reused or expired code is refused. */
class OtpRulesTest {

    /**
     * A Clock whose instant is whatever now holds; tests move time by assigning now, and withZone
     * returns the same clock, so the zone stays UTC.
     */
    private class TestClock(var now: Instant) : Clock() {
        override fun instant(): Instant = now
        override fun getZone(): ZoneId = ZoneOffset.UTC
        override fun withZone(zone: ZoneId?): Clock = this
    }

    private val clock = TestClock(Instant.parse("2025-03-21T08:00:00Z"))
    /**
     * Codes live 120 s and access tokens 300 s; the tests step 121 and 301 seconds to land one
     * second past each.
     */
    private val backend = StubBackend.start(config = StubConfig(otpTtl = Duration.ofMinutes(2), accessTtl = Duration.ofMinutes(5), clock = clock))
    private val http = HttpClient.newHttpClient()
    private val phone = "+989121234567"

    @After
    fun stop() = backend.stop()

    private fun send(method: String, path: String, body: String?, token: String? = null): Pair<Int, JsonObject> {
        // The path is joined to baseUrl after a slash, so paths here start without one.
        val request = HttpRequest.newBuilder(URI.create("${backend.baseUrl}/$path"))
            .method(method, body?.let { HttpRequest.BodyPublishers.ofString(it) } ?: HttpRequest.BodyPublishers.noBody())
            .header("Content-Type", "application/json")
            .apply { if (token != null) header("Authorization", "Bearer $token") }
            .build()
        val response = http.send(request, HttpResponse.BodyHandlers.ofString())
        // Every reply is parsed as a JSON object, so a reply with another kind of body makes send
        // throw.
        return response.statusCode() to Json.parseToJsonElement(response.body()).jsonObject
    }

    private fun requestCode(): String {
        val (status, reply) = send("POST", "user/auth/send-otp/", """{"phone_number":"$phone"}""")
        assertEquals(200, status)
        assertEquals(phone, reply["identifier"]?.jsonPrimitive?.content)
        // The code is taken from the backend's lastOtp, not the HTTP reply; the reply is only
        // checked to echo the phone number.
        return checkNotNull(backend.lastOtp(phone)) { "no code printed for $phone" }
    }

    private fun verify(code: String) = send("POST", "user/auth/verify-otp/", """{"phone_number":"$phone","otp_code":"$code"}""")

    private fun JsonObject.text(key: String) = getValue(key).jsonPrimitive.content

    @Test
    fun wrongCodeIsRefusedAndTheRightOneSignsIn() {
        val code = requestCode()
        // Picks a code that surely differs from the real one: 000000, or 111111 when the real code
        // is 000000.
        val wrong = if (code == "000000") "111111" else "000000"
        // A refusal is checked by status and by the reply's code field, which names the rule that
        // refused it.
        assertEquals(400 to "otp_invalid", verify(wrong).let { it.first to it.second.text("code") })

        val (status, tokens) = verify(code)
        assertEquals(200, status)
        // The access token from the verify reply is what signs the profile request.
        val (meStatus, me) = send("GET", "user/me/", null, tokens.text("access"))
        assertEquals(200, meStatus)
        assertEquals(phone, me.text("phone_number"))
    }

    @Test
    fun codeIsGoodOnce() {
        val code = requestCode()
        assertEquals(200, verify(code).first)
        // The same code a second time is refused with otp_used, though it has not expired.
        assertEquals(400 to "otp_used", verify(code).let { it.first to it.second.text("code") })
    }

    @Test
    fun expiredCodeIsRefused() {
        val code = requestCode()
        // One second past the 120 s code lifetime set above.
        clock.now = clock.now.plusSeconds(121)
        assertEquals(400 to "otp_expired", verify(code).let { it.first to it.second.text("code") })
        // A new code works again.
        assertEquals(200, verify(requestCode()).first)
    }

    @Test
    fun expiredAccessTokenIsRefusedAndRefreshed() {
        val tokens = verify(requestCode()).second
        // One second past the 300 s access lifetime, while the refresh token is still taken as
        // good.
        clock.now = clock.now.plusSeconds(301)
        assertEquals(401, send("GET", "user/me/", null, tokens.text("access")).first)
        val (status, fresh) = send("POST", "user/refresh/", """{"refresh":"${tokens.text("refresh")}"}""")
        assertEquals(200, status)
        assertEquals(200, send("GET", "user/me/", null, fresh.text("access")).first)
        // The refresh token rotated: the old one is used up.
        assertEquals(401, send("POST", "user/refresh/", """{"refresh":"${tokens.text("refresh")}"}""").first)
    }
}
