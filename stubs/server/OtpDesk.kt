// Stands in for the backend's one-time codes and their SMS / e-mail sending: each code is printed to the log instead.
package stub.server

import io.ktor.http.HttpStatusCode
import io.ktor.server.application.ApplicationCall
import java.security.MessageDigest
import java.security.SecureRandom
import java.time.Instant
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

enum class OtpPurpose(val label: String) { SIGN_IN("sign-in"), DELETE_ACCOUNT("account deletion") }

enum class OtpCheck(val detail: String, val code: String) {
    OK("", ""),
    NOT_REQUESTED("No code was requested for this number. Request a new code.", "otp_not_requested"),
    WRONG("The code is not correct.", "otp_invalid"),
    EXPIRED("The code has expired. Request a new code.", "otp_expired"),
    USED("The code has already been used. Request a new code.", "otp_used"),
    TOO_MANY_ATTEMPTS("Too many wrong codes. Request a new code.", "otp_attempts_exceeded"),
}

/**
 * One code per purpose and identifier: a new request replaces the old code. A code is good once, until it expires
 * (StubConfig.otpTtl), and for at most StubConfig.otpMaxAttempts wrong tries.
 */
class OtpDesk(private val state: BackendState) {
    private class Code(val value: String, val expiresAt: Instant) {
        var wrongAttempts = 0
        var used = false
    }

    private val codes = ConcurrentHashMap<String, Code>()
    private val random = SecureRandom()

    fun issue(purpose: OtpPurpose, identifier: String): String {
        val ttl = state.config.otpTtl
        val value = "%06d".format(Locale.ROOT, random.nextInt(1_000_000))
        codes[key(purpose, identifier)] = Code(value, state.now().plus(ttl))
        // StubLog.lastOtp reads this line.
        state.log.print("OTP for $identifier: $value (${purpose.label}, valid ${ttl.seconds} s)")
        return value
    }

    fun check(purpose: OtpPurpose, identifier: String, given: String): OtpCheck {
        val code = codes[key(purpose, identifier)] ?: return OtpCheck.NOT_REQUESTED
        synchronized(code) {
            return when {
                code.used -> OtpCheck.USED
                code.wrongAttempts >= state.config.otpMaxAttempts -> OtpCheck.TOO_MANY_ATTEMPTS
                !state.now().isBefore(code.expiresAt) -> OtpCheck.EXPIRED
                !MessageDigest.isEqual(given.trim().toByteArray(), code.value.toByteArray()) -> {
                    code.wrongAttempts++
                    if (code.wrongAttempts >= state.config.otpMaxAttempts) OtpCheck.TOO_MANY_ATTEMPTS else OtpCheck.WRONG
                }
                else -> {
                    code.used = true
                    OtpCheck.OK
                }
            }
        }
    }

    private fun key(purpose: OtpPurpose, identifier: String) = "${purpose.name}:$identifier"
}

/** A refused code is a 400 whose detail the app shows. */
suspend fun ApplicationCall.refuseOtp(check: OtpCheck) = fail(HttpStatusCode.BadRequest, check.detail, check.code)
