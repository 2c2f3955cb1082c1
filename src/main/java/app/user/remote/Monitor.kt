package app.user.remote

import app.auth2.ApiResult
import app.auth2.Success
import com.cyvonix.app.features.user.data.dto.UserMeDto
import com.cyvonix.app.features.user.data.dto.UserModifyResponseDto
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The signed-in user as the backend last described them (user/me/): null until the first answer.
 * Screens watch [user] for the name, the subscription and the other account flags.
 */
class Monitor(private val remote: UserRemoteDataSource) {
    @JvmField
    val user: MutableStateFlow<UserMeDto?> = MutableStateFlow(null)

    // Other names callers give [user].
    @JvmField val userState = user
    @JvmField val accountState = user
    @JvmField val connectionState = user
    @JvmField val status = user
    @JvmField val stateFlow = user
    @JvmField val scrollState = user
    @JvmField val updates = user

    /** Asks the backend for the user again; a success replaces [user], a failure leaves it. */
    suspend fun refresh(): ApiResult<UserMeDto> {
        val result = remote.fetchMe()
        if (result is Success) user.value = result.data
        return result
    }

    /** Changes the first name (user/account/modify/); a success shows in [user] at once. */
    suspend fun updateName(firstName: String): ApiResult<UserModifyResponseDto> {
        val result = remote.modifyAccount(firstName)
        if (result is Success) user.value = user.value?.copy(firstName = result.data.firstName)
        return result
    }
}
