package testing

import stub.server.GrantedPrograms
import stub.server.StubBackend

/**
 * Gives the account of [phone] the program [slug] in the stand-in, started [startedDaysAgo] days ago, as only a
 * test's own code may: no payment in the app ever does.
 */
fun StubBackend.startProgram(slug: String, startedDaysAgo: Long = 0, phone: String = "+989121234567") {
    val user = checkNotNull(state.userByContact(phone, null)) { "no account for $phone" }
    GrantedPrograms.grant(state, user, slug, startedDaysAgo)
}
