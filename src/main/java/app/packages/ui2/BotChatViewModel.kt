package app.packages.ui2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth2.Failure
import app.auth2.Success
import app.bot.remote.BotRemoteDataSource
import app.chat.ChatUiMessage
import app.emergency.visit.PackageRemoteSource
import app.emergency.visit.PackageViewModel
import com.cyvonix.app.features.bot.data.dto.BotHistoryDetailDto
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The program companion's chat (CompanionHistoryScreen): the companion card with the messages of
 * its session, sending to the bot, and the step to the course once the intake chat is done.
 */
class BotChatViewModel(
    val packageRemote: PackageRemoteSource,
    val botRemote: BotRemoteDataSource,
    val settingsStore: PackageViewModel,
) : ViewModel() {
    val state = MutableStateFlow(UiState())

    private val courseReadyFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** Emits when the user goes on from the finished intake chat to the course. */
    val courseReady: SharedFlow<Unit> = courseReadyFlow.asSharedFlow()

    /** Set by the first load; later loads are dropped, refresh reuses [lastDetailId]. */
    var isLoading = false
    var lastDetailId: Int? = null
    var job: Job? = null

    fun load(companionId: Int?) {
        // Only the first call stores the id and loads; the flag is set before refresh.
        if (!isLoading) {
            isLoading = true
            lastDetailId = companionId
            refresh()
        }
    }

    fun refresh() {
        state.update { it.copy(loading = true, failed = false) }
        job?.cancel()
        job = viewModelScope.launch { loadPackageCompanion() }
    }

    /** Back from another session to today's: the companion is loaded again with today's session. */
    fun goBack() = refresh()

    /** Shows today's session again (the companion is loaded again with today's session). */
    fun openToday() = refresh()

    /** Retry from the error state: loads again with the stored [lastDetailId]. */
    fun load() = refresh()

    /** Skips the intake; on success goes on to the course like [goToCourse]. */
    fun skip() {
        if (state.value.skipping) return
        state.update { it.copy(skipping = true) }
        viewModelScope.launch {
            val skipped = settingsStore.checkStatus()
            state.update { it.copy(skipping = false) }
            if (skipped) goToCourse()
        }
    }

    fun onInputChange(text: String) = state.update { it.copy(input = text) }

    fun sendText() {
        val current = state.value
        val text = current.input.trim()
        val sessionId = current.sessionId ?: return
        // Sending needs non-empty text, no send in progress and an open session.
        if (text.isEmpty() || current.sending || current.isClosed) return
        state.update {
            it.copy(messages = it.messages + ChatUiMessage(fromUser = true, text = text, id = null), input = "", sending = true)
        }
        viewModelScope.launch {
            when (val result = botRemote.continueBot(sessionId, text, false)) {
                is Success -> {
                    val answer = result.value
                    // isClosed and intakeDone only ever turn on here.
                    state.update { s ->
                        s.copy(
                            messages = s.messages + ChatUiMessage(fromUser = false, text = answer.message, id = answer.messageId),
                            sending = false,
                            isClosed = s.isClosed || answer.packageIntakeCompleted || answer.responseMode == "close",
                            intakeDone = s.intakeDone || answer.packageIntakeCompleted,
                        )
                    }
                }
                // The unsent message is removed and its text goes back into a blank input.
                is Failure -> state.update {
                    it.copy(messages = it.messages.dropLast(1), input = it.input.ifBlank { text }, sending = false)
                }
            }
        }
    }

    fun goToCourse() {
        courseReadyFlow.tryEmit(Unit)
    }

    internal fun mapMessages(session: BotHistoryDetailDto): List<ChatUiMessage> =
        session.messages.filter { it.message.isNotBlank() }.map {
            ChatUiMessage(fromUser = it.sender == "USER", text = it.message, id = if (it.sender == "USER") null else it.id)
        }
}

/** Back leads to today's session while another session is shown. */
fun UiState.canGoBack(): Boolean = hasNewSession

/** The open-today button shows while another session than today's is shown. */
fun UiState.showOpenToday(): Boolean = hasNewSession
