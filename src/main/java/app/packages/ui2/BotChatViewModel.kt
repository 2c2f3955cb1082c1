package app.packages.ui2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bot.remote.BotRemoteDataSource
import app.chat.ChatUiMessage
import app.emergency.visit.PackageRemoteSource
import app.emergency.visit.PackageViewModel
import com.cyvonix.app.features.bot.data.dto.BotHistoryDetailDto
import kotlinx.coroutines.CoroutineScope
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

    /** The state under the name the send (BotMessageLoader) updates it by. */
    val mutableState: MutableStateFlow<UiState> get() = state

    /** The bot's remote source under the name BotMessageLoader calls it by. */
    val botRepository: BotRemoteDataSource get() = botRemote

    /** The package store under the name ResultAwaiter clears the package through. */
    val packageRepository: PackageViewModel get() = settingsStore

    private val eventsFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** Emits when the user goes on from the finished intake chat to the course (DispatchCoroutine collects it). */
    val events: SharedFlow<Unit> = eventsFlow.asSharedFlow()

    /** Set by the first load (LoadDataContinuation); later loads are dropped, refresh reuses [lastDetailId]. */
    @JvmField
    var isLoading = false
    @JvmField
    var lastDetailId: Int? = null
    var job: Job? = null

    fun load(companionId: Int?) {
        viewModelScope.launch(block = LoadDataContinuation(this, companionId, null) as suspend CoroutineScope.() -> Unit)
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

    /** Skips the intake (checkStatus clears the package itself); on success goes on to the course. */
    fun skip() {
        if (state.value.skipping) return
        state.update { it.copy(skipping = true) }
        viewModelScope.launch {
            val skipped = settingsStore.checkStatus()
            state.update { it.copy(skipping = false) }
            if (skipped) eventsFlow.emit(Unit)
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
        viewModelScope.launch { BotMessageLoader(this@BotChatViewModel, sessionId, text).load() }
    }

    /** The package's intake is cleared in the store (ResultAwaiter) before the course opens. */
    fun goToCourse() {
        viewModelScope.launch {
            ResultAwaiter(this@BotChatViewModel)
            eventsFlow.emit(Unit)
        }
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
