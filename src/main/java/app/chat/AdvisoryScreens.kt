package app.chat

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.generated.resources.Res
import app.generated.resources.advisory_chat_closed
import app.generated.resources.advisory_close
import app.generated.resources.advisory_history_empty
import app.generated.resources.advisory_history_title
import app.generated.resources.advisory_input_placeholder
import app.generated.resources.advisory_title
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.ui.components.AppTopBar
import app.ui.components.EmptyState
import app.ui.components.ErrorState
import app.ui.components.ErrorType
import app.ui.components.LoadingIndicator
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import ui.session.AdvisorsViewModel
import ui.session.AdvisoryChatViewModel
import ui.session.AdvisoryHistoryViewModel

/** The advisor types; tapping one opens a chat with it. */
@Composable
fun AdvisorsScreen(onOpenChat: (Int, String) -> Unit, onHistory: () -> Unit, onBack: () -> Unit) {
    val viewModel = koinViewModel<AdvisorsViewModel>()
    val state by viewModel.state.collectAsState()
    Column(Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
        AppTopBar(title = stringResource(Res.string.advisory_title), onBack = onBack, actions = {
            TextButton(onClick = onHistory) { Text(stringResource(Res.string.advisory_history_title)) }
        })
        when {
            state.loading -> LoadingIndicator(Modifier.padding(top = 24.dp))
            state.failed && state.advisors.isEmpty() -> ErrorState(ErrorType.Generic, viewModel::load)
            else -> LazyColumn(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                items(state.advisors) { advisor ->
                    AdvisoryRow(advisor.name, advisor.subtitle ?: advisor.description) { onOpenChat(advisor.id, advisor.name) }
                }
            }
        }
    }
}

/** A chat with one advisor type (AdvisoryChatRoute): messages, the input and closing the chat. */
@Composable
fun AdvisoryChatScreen(advisorTypeId: Int, advisorName: String, onBack: () -> Unit) {
    val viewModel = koinViewModel<AdvisoryChatViewModel>(key = "advisory-chat-$advisorTypeId") { parametersOf(advisorTypeId) }
    val state by viewModel.state.collectAsState()
    Column(Modifier.fillMaxSize().imePadding()) {
        AppTopBar(title = advisorName, onBack = onBack, actions = {
            if (!state.closed && state.sessionId != null) {
                TextButton(onClick = viewModel::close) { Text(stringResource(Res.string.advisory_close)) }
            }
        })
        ChatMessageList(state.messages, Modifier.weight(1f), state.sending)
        if (state.closed) {
            Text(
                text = stringResource(Res.string.advisory_chat_closed),
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                color = LocalAppColors.current.textSecondary,
                style = LocalAppTypography.current.body,
            )
        } else {
            ChatInputField(
                state.input,
                viewModel::onInputChange,
                viewModel::send,
                Modifier,
                !state.sending,
                state.sending,
                stringResource(Res.string.advisory_input_placeholder),
            )
        }
    }
}

/** The user's advisor chats (AdvisoryHistoryRoute); tapping one shows its messages. */
@Composable
fun AdvisoryHistoryScreen(onBack: () -> Unit) {
    val viewModel = koinViewModel<AdvisoryHistoryViewModel>()
    val sessions by viewModel.sessions.collectAsState()
    val openId by viewModel.openSessionId.collectAsState()
    val messages by viewModel.messages.collectAsState()
    Column(Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
        AppTopBar(
            title = stringResource(Res.string.advisory_history_title),
            onBack = if (openId != null) viewModel::closeMessages else onBack,
        )
        when {
            openId != null && messages.loading -> LoadingIndicator(Modifier.padding(top = 24.dp))
            openId != null -> ChatMessageList(
                messages.messages.map { ChatUiMessage(it.sender == "USER", it.content.orEmpty(), null) },
                Modifier.weight(1f),
                false,
            )
            sessions.loading -> LoadingIndicator(Modifier.padding(top = 24.dp))
            sessions.failed && sessions.sessions.isEmpty() -> ErrorState(ErrorType.Generic, viewModel::load)
            sessions.sessions.isEmpty() -> EmptyState(stringResource(Res.string.advisory_history_empty))
            else -> LazyColumn(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                items(sessions.sessions) { session ->
                    AdvisoryRow(session.aiAdvisorType?.name.orEmpty(), session.title.orEmpty()) { viewModel.open(session.id) }
                }
            }
        }
    }
}

@Composable
private fun AdvisoryRow(title: String, subtitle: String, onClick: () -> Unit) {
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 12.dp)) {
        Text(title, color = LocalAppColors.current.textPrimary, style = LocalAppTypography.current.titleSmall)
        if (subtitle.isNotBlank()) {
            Text(subtitle, color = LocalAppColors.current.textSecondary, style = LocalAppTypography.current.body)
        }
    }
}
