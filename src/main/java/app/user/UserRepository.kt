package app.user

import app.user.remote.Monitor
import com.cyvonix.app.features.user.data.dto.UserMeDto
import kotlinx.coroutines.flow.StateFlow

/** The signed-in user's store, under the name the subscription screen gives it. */
typealias UserRepository = Monitor

/** The user as the backend last described them; null until the first answer. */
val UserRepository.currentUser: StateFlow<UserMeDto?> get() = user
