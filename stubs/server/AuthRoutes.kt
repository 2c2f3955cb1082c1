// Stands in for the backend's sign-in by code: user/auth/send-otp/, user/auth/verify-otp/, user/refresh/, user/logout/.
package stub.server

import io.ktor.http.HttpStatusCode
import io.ktor.server.application.ApplicationCall
import io.ktor.server.response.respond
import io.ktor.server.routing.Route
import io.ktor.server.routing.post
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SendOtpBody(
    @SerialName("phone_number") val phoneNumber: String? = null,
    val email: String? = null,
)

@Serializable
data class SendOtpReply(
    val message: String?,
    val identifier: String?,
    @SerialName("is_name_null") val isNameNull: Boolean?,
)

@Serializable
data class VerifyOtpBody(
    @SerialName("phone_number") val phoneNumber: String? = null,
    val email: String? = null,
    val name: String? = null,
    @SerialName("otp_code") val otpCode: String? = null,
)

@Serializable
data class VerifyOtpReply(
    val access: String,
    val refresh: String,
    val message: String?,
    @SerialName("is_in_any_organization") val isInAnyOrganization: Boolean?,
)

@Serializable
data class RefreshBody(val refresh: String? = null)

@Serializable
data class RefreshReply(val access: String, val refresh: String)

@Serializable
data class LogoutBody(val refresh: String? = null, @SerialName("device_token") val deviceToken: String? = null)

/** A checked phone number or e-mail address; exactly one is set. */
class Contact(val phoneNumber: String?, val email: String?) {
    val identifier: String get() = phoneNumber ?: email!!
}

private val PHONE = Regex("""^\+?\d{7,15}$""")
private val EMAIL = Regex("""^[^@\s]+@[^@\s]+\.[^@\s]+$""")

/** The phone number (preferred) or e-mail of a request, or null after answering 400. */
suspend fun ApplicationCall.requireContact(phoneNumber: String?, email: String?): Contact? {
    val phone = phoneNumber?.takeIf { it.isNotBlank() }?.let(::normalizeIdentifier)
    val mail = email?.takeIf { it.isNotBlank() }?.let(::normalizeIdentifier)
    return when {
        phone != null && PHONE.matches(phone) -> Contact(phone, null)
        phone != null -> null.also { fail(HttpStatusCode.BadRequest, "Enter a valid phone number.", "invalid_phone") }
        mail != null && EMAIL.matches(mail) -> Contact(null, mail)
        mail != null -> null.also { fail(HttpStatusCode.BadRequest, "Enter a valid e-mail address.", "invalid_email") }
        else -> null.also { fail(HttpStatusCode.BadRequest, "Enter a phone number or an e-mail address.", "required") }
    }
}

fun Route.authRoutes(state: BackendState) {
    // A new random code for the phone or e-mail, printed to the log; an earlier code for it stops counting.
    post("user/auth/send-otp/") {
        val body = call.receiveJson<SendOtpBody>() ?: return@post
        val contact = call.requireContact(body.phoneNumber, body.email) ?: return@post
        state.otps.issue(OtpPurpose.SIGN_IN, contact.identifier)
        val user = state.userByContact(contact.phoneNumber, contact.email)
        call.respond(SendOtpReply("A code was sent to ${contact.identifier}.", contact.identifier, user?.firstName == null))
    }

    // A good code signs in (making the account on first use) and gives a token pair; a wrong, used or expired code is a 400.
    post("user/auth/verify-otp/") {
        val body = call.receiveJson<VerifyOtpBody>() ?: return@post
        val contact = call.requireContact(body.phoneNumber, body.email) ?: return@post
        val code = body.otpCode?.takeIf { it.isNotBlank() }
            ?: return@post call.fail(HttpStatusCode.BadRequest, "Enter the code.", "required")
        val check = state.otps.check(OtpPurpose.SIGN_IN, contact.identifier, code)
        if (check != OtpCheck.OK) return@post call.refuseOtp(check)
        val user = state.userForSignIn(contact.phoneNumber, contact.email)
        if (user.firstName == null && !body.name.isNullOrBlank()) user.firstName = body.name.trim()
        val tokens = state.tokens.issuePair(user)
        state.log.print("signed in account ${user.id} (${contact.identifier})")
        call.respond(VerifyOtpReply(tokens.access, tokens.refresh, "Signed in.", user.inOrganization))
    }

    // Rotation: the refresh token is used up and a new pair comes back.
    post("user/refresh/") {
        val body = call.receiveJson<RefreshBody>() ?: return@post
        val tokens = body.refresh?.let { state.tokens.rotate(it) }
            ?: return@post call.fail(HttpStatusCode.Unauthorized, "Token is invalid or expired", "token_not_valid")
        call.respond(RefreshReply(tokens.access, tokens.refresh))
    }

    // Blacklists the refresh token and forgets the device's push token.
    post("user/logout/") {
        val user = call.requireUser(state) ?: return@post
        val body = call.receiveJson<LogoutBody>() ?: return@post
        val refresh = body.refresh?.takeIf { it.isNotBlank() }
            ?: return@post call.fail(HttpStatusCode.BadRequest, "The refresh token is required.", "required")
        if (!state.tokens.revoke(refresh, user)) {
            return@post call.fail(HttpStatusCode.BadRequest, "Token is invalid or expired", "token_not_valid")
        }
        body.deviceToken?.let { user.deviceTokens.remove(it) }
        state.log.print("logged out account ${user.id}")
        call.respond(DetailBody("Logged out."))
    }
}
