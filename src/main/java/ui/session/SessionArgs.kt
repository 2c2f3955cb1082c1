package ui.session

import com.cyvonix.app.features.advisory.data.dto.AdvisorTypeDto
import com.cyvonix.app.features.advisory.data.dto.ChatSessionDto
import kotlinx.coroutines.flow.MutableStateFlow
import session.AdvisorRemoteDataSource

// The advisor screens' names for the advisory DTOs.
typealias AdvisorTypeInfo = AdvisorTypeDto
typealias SessionInfo = ChatSessionDto
typealias ChatId = Int

/** What each collector loads from and writes to. */
class AdvisorsArgs(val remote: AdvisorRemoteDataSource, val flow: MutableStateFlow<AdvisorsUiState>)

class SessionsArgs(val remote: AdvisorRemoteDataSource, val flow: MutableStateFlow<SessionsUiState>)

class MessagesArgs(val remote: AdvisorRemoteDataSource, val flow: MutableStateFlow<MessagesUiState>, val sessionId: Int)
