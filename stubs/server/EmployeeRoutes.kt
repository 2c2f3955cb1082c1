// Stands in for the backend's organisation accounts: organizations/employee-auth/login/ and change-password/.
package stub.server

import io.ktor.http.HttpStatusCode
import io.ktor.server.response.respond
import io.ktor.server.routing.Route
import io.ktor.server.routing.post
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EmployeeLoginBody(val username: String? = null, val password: String? = null)

@Serializable
data class EmployeeLoginReply(
    val access: String,
    val refresh: String,
    val message: String?,
    @SerialName("must_change_password") val mustChangePassword: Boolean,
    @SerialName("is_in_any_organization") val isInAnyOrganization: Boolean?,
)

@Serializable
data class ChangePasswordBody(
    @SerialName("current_password") val currentPassword: String? = null,
    @SerialName("new_password") val newPassword: String? = null,
)

@Serializable
data class ChangePasswordReply(val message: String?)

const val MIN_PASSWORD_LENGTH = 8

fun Route.employeeRoutes(state: BackendState) {
    // User name and password of an account that has one (BackendState.EMPLOYEE_USERNAME / EMPLOYEE_PASSWORD).
    post("organizations/employee-auth/login/") {
        val body = call.receiveJson<EmployeeLoginBody>() ?: return@post
        if (body.username.isNullOrBlank() || body.password.isNullOrEmpty()) {
            return@post call.fail(HttpStatusCode.BadRequest, "Enter the user name and the password.", "required")
        }
        val user = state.userByUsername(body.username.trim())
        if (user?.password == null || user.password != body.password) {
            return@post call.fail(HttpStatusCode.BadRequest, "The user name or the password is not correct.", "invalid_credentials")
        }
        val tokens = state.tokens.issuePair(user)
        state.log.print("employee ${user.username} logged in (account ${user.id})")
        call.respond(EmployeeLoginReply(tokens.access, tokens.refresh, "Logged in.", user.mustChangePassword, user.inOrganization))
    }

    // Needs the current password; the new one has at least 8 characters and differs. Clears must_change_password.
    post("organizations/employee-auth/change-password/") {
        val user = call.requireUser(state) ?: return@post
        val body = call.receiveJson<ChangePasswordBody>() ?: return@post
        val current = body.currentPassword
        val new = body.newPassword
        when {
            user.password == null ->
                call.fail(HttpStatusCode.BadRequest, "This account signs in by code and has no password.", "no_password")
            current.isNullOrEmpty() || new.isNullOrEmpty() ->
                call.fail(HttpStatusCode.BadRequest, "Enter the current and the new password.", "required")
            current != user.password ->
                call.fail(HttpStatusCode.BadRequest, "The current password is not correct.", "wrong_password")
            new.length < MIN_PASSWORD_LENGTH ->
                call.fail(HttpStatusCode.BadRequest, "The new password must have at least $MIN_PASSWORD_LENGTH characters.", "too_short")
            new == current ->
                call.fail(HttpStatusCode.BadRequest, "The new password must differ from the current one.", "same_password")
            else -> {
                user.password = new
                user.mustChangePassword = false
                state.log.print("employee ${user.username} changed the password")
                call.respond(ChangePasswordReply("Password changed."))
            }
        }
    }
}
