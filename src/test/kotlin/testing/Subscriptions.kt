package testing

import java.time.Duration
import java.time.Instant
import stub.server.GrantedSubscriptions

/**
 * Gives the account of [phone] a subscription in the stand-in for [days], as only a test's own code
 * may: no payment in the app ever does.
 */
fun StandInApp.setPaid(phone: String = "+989121234567", days: Long = 30) {
    val user = checkNotNull(backend.state.userByContact(phone, null)) { "no account for $phone" }
    GrantedSubscriptions.grant(user, Instant.now().plus(Duration.ofDays(days)))
}
