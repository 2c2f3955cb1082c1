package testing

import java.time.Duration
import java.time.Instant
import stub.server.GrantedSubscriptions
import stub.server.StubBackend
import stub.server.voice

/**
 * Gives the account of [phone] a subscription in the stand-in for [days], as only a test's own code
 * may: no payment in the app ever does.
 */
fun StubBackend.setPaid(phone: String = "+989121234567", days: Long = 30) {
    val user = checkNotNull(state.userByContact(phone, null)) { "no account for $phone" }
    GrantedSubscriptions.grant(user, Instant.now().plus(Duration.ofDays(days)))
}

/** Gives the account of [phone] [seconds] of voice-call time in the stand-in, as only a test's own code may. */
fun StubBackend.grantVoiceTime(seconds: Int, phone: String = "+989121234567") {
    val user = checkNotNull(state.userByContact(phone, null)) { "no account for $phone" }
    state.voice.grant(user, seconds)
}
