// Stands in for the backend's account endpoints: user/me/, user/account/modify/, user/account/delete/send-otp/,
// user/account/delete/ and user/device-token/.
package stub.server

import io.ktor.http.HttpStatusCode
import io.ktor.http.content.PartData
import io.ktor.http.content.forEachPart
import io.ktor.server.request.isMultipart
import io.ktor.server.request.receiveMultipart
import io.ktor.server.response.respond
import io.ktor.server.routing.Route
import io.ktor.server.routing.delete
import io.ktor.server.routing.get
import io.ktor.server.routing.post
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.time.Instant

@Serializable
data class SubscriptionReply(
    @SerialName("is_active") val isActive: Boolean = false,
    @SerialName("is_free") val isFree: Boolean = false,
    @SerialName("is_gift") val isGift: Boolean = false,
    @SerialName("start_date") val startDate: String? = null,
    @SerialName("end_date") val endDate: String? = null,
    @SerialName("remaining_time") val remainingTime: Long? = null,
    @SerialName("used_messages") val usedMessages: Int? = null,
    @SerialName("remaining_messages") val remainingMessages: Int? = null,
    @SerialName("daily_free_limit") val dailyFreeLimit: Int? = null,
    @SerialName("daily_free_used") val dailyFreeUsed: Int? = null,
    @SerialName("daily_free_remaining") val dailyFreeRemaining: Int? = null,
    @SerialName("is_daily_free_mode") val isDailyFreeMode: Boolean = false,
    @SerialName("can_send_message") val canSendMessage: Boolean = true,
    @SerialName("reset_at") val resetAt: String? = null,
)

@Serializable
data class UserMeReply(
    val avatar: String?,
    val email: String?,
    @SerialName("phone_number") val phoneNumber: String?,
    @SerialName("first_name") val firstName: String?,
    @SerialName("is_guest") val isGuest: Boolean,
    val subscription: SubscriptionReply?,
    @SerialName("is_prime_question_answered") val isPrimeQuestionAnswered: Boolean?,
    @SerialName("active_health_path") val activeHealthPath: String?,
    @SerialName("unread_comments_count") val unreadCommentsCount: String?,
    @SerialName("is_set_notification") val isSetNotification: Boolean?,
    @SerialName("is_onboarding_completed") val isOnboardingCompleted: Boolean?,
    val username: String?,
    @SerialName("must_change_password") val mustChangePassword: Boolean,
    @SerialName("courses_enabled") val coursesEnabled: Boolean,
)

@Serializable
data class UserModifyReply(
    @SerialName("first_name") val firstName: String?,
    @SerialName("phone_number") val phoneNumber: String?,
    val username: String?,
    val avatar: String?,
    val user: Int?,
)

@Serializable
data class DeletionOtpReply(val message: String, val identifier: String)

@Serializable
data class DeleteAccountBody(@SerialName("otp_code") val otpCode: String? = null, val confirm: Boolean = true)

@Serializable
data class DeviceTokenBody(@SerialName("device_token") val deviceToken: String? = null, val platform: String = "web")

/** Nothing is paid for: an account has the inactive subscription unless a test's own code granted one. */
fun subscriptionOf(user: User): SubscriptionReply = GrantedSubscriptions.of(user, Instant.now()) ?: SubscriptionReply()

fun userMeOf(user: User) = UserMeReply(
    avatar = user.avatar,
    email = user.email,
    phoneNumber = user.phoneNumber,
    firstName = user.firstName,
    isGuest = false,
    subscription = subscriptionOf(user),
    isPrimeQuestionAnswered = false,
    activeHealthPath = null,
    unreadCommentsCount = "0",
    isSetNotification = user.deviceTokens.isNotEmpty(),
    isOnboardingCompleted = user.firstName != null,
    username = user.username,
    mustChangePassword = user.mustChangePassword,
    coursesEnabled = true,
)

fun Route.accountRoutes(state: BackendState) {
    get("user/me/") {
        val user = call.requireUser(state) ?: return@get
        call.respond(userMeOf(user))
    }

    // Multipart form; a first_name part renames the account, a form without one changes nothing.
    post("user/account/modify/") {
        val user = call.requireUser(state) ?: return@post
        if (!call.request.isMultipart()) {
            return@post call.fail(HttpStatusCode.BadRequest, "Send the changes as a multipart form.", "unsupported_media_type")
        }
        var firstName: String? = null
        call.receiveMultipart().forEachPart { part ->
            if (part is PartData.FormItem && part.name == "first_name") firstName = part.value
            part.dispose()
        }
        firstName?.let { name ->
            val trimmed = name.trim()
            if (trimmed.isEmpty()) return@post call.fail(HttpStatusCode.BadRequest, "The name may not be blank.", "blank")
            if (trimmed.length > 150) {
                return@post call.fail(HttpStatusCode.BadRequest, "The name may have at most 150 characters.", "max_length")
            }
            user.firstName = trimmed
        }
        call.respond(UserModifyReply(user.firstName, user.phoneNumber, user.username, user.avatar, user.id))
    }

    // A code to the account's own phone or e-mail, printed to the log.
    post("user/account/delete/send-otp/") {
        val user = call.requireUser(state) ?: return@post
        state.otps.issue(OtpPurpose.DELETE_ACCOUNT, user.contact)
        call.respond(DeletionOtpReply("A code was sent to ${user.contact}.", user.contact))
    }

    // With a good code the account and everything it holds go; its tokens stop working.
    delete("user/account/delete/") {
        val user = call.requireUser(state) ?: return@delete
        val body = call.receiveJson<DeleteAccountBody>() ?: return@delete
        if (!body.confirm) return@delete call.fail(HttpStatusCode.BadRequest, "Confirm the deletion.", "not_confirmed")
        val code = body.otpCode?.takeIf { it.isNotBlank() }
            ?: return@delete call.fail(HttpStatusCode.BadRequest, "Enter the code.", "required")
        val check = state.otps.check(OtpPurpose.DELETE_ACCOUNT, user.contact, code)
        if (check != OtpCheck.OK) return@delete call.refuseOtp(check)
        state.users.remove(user.id)
        state.log.print("deleted account ${user.id} (${user.contact})")
        call.respond(DetailBody("Account deleted."))
    }

    // A push token belongs to one account at a time.
    post("user/device-token/") {
        val user = call.requireUser(state) ?: return@post
        val body = call.receiveJson<DeviceTokenBody>() ?: return@post
        val token = body.deviceToken?.trim()?.takeIf { it.isNotEmpty() }
            ?: return@post call.fail(HttpStatusCode.BadRequest, "The device token is required.", "required")
        state.users.values.forEach { it.deviceTokens.remove(token) }
        user.deviceTokens[token] = body.platform
        state.log.print("device token of user ${user.id} (${body.platform}): $token")
        call.respond(DetailBody("Device token saved."))
    }
}
