/*
 * Builds the Compose UI for the bot chat, from the drawer host down to single rows and time
 * helpers. BotEntry gets a chat view model and a history view model from Koin, keyed by session
 * type and entry id, and collects their state flows. It places HistorySheet in a modal drawer
 * around ChatScreen, and both share one drawerState and coroutine scope. ChatScreen picks the
 * loading, error or content view from UiState, then picks the dislike sheet, recommendation card,
 * quick replies and text input from the closed flag and the response mode. CooldownBanner counts
 * down to a reset time using durationUntil and parseInstant, and updateTextById replaces the text
 * of one bot message in a list.
 */
@file:JvmName("BotUiComponents")

package app.bot.chat

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.cyvonix.app.features.bot.data.dto.BotFeedbackConfigDto
import com.cyvonix.app.features.bot.data.dto.BotHistorySessionDto
import com.cyvonix.app.features.bot.data.dto.BotRecommendedContentDto
import androidx.activity.compose.BackHandler
import app.chat.ChatInputField
import app.chat.ChatMessageList
import app.chat.ChatUiMessage
import app.chat.ReplySuggestions
import app.ui.components.AppButton
import app.ui.components.AppClickableCard
import app.ui.components.AppTopBar
import app.ui.components.ConfirmDialog
import app.ui.components.ErrorContent
import app.ui.components.ErrorType
import app.ui.components.LoadingContent
import app.generated.resources.Res
import app.generated.resources.bot_chat_closed
import app.generated.resources.bot_history_delete_confirm
import app.generated.resources.bot_history_delete_message
import app.generated.resources.bot_history_delete_title
import app.generated.resources.bot_history_untitled
import app.generated.resources.bot_input_placeholder
import app.generated.resources.bot_limit_reached
import app.generated.resources.bot_limit_resets_in
import app.generated.resources.bot_limit_title
import app.generated.resources.bot_message_copied
import app.generated.resources.bot_new_chat
import app.generated.resources.bot_recommend_advisor
import app.generated.resources.bot_recommend_cbt
import app.generated.resources.bot_recommend_exercise
import app.generated.resources.bot_recommend_journaling
import app.generated.resources.bot_recommend_podcast
import app.generated.resources.bot_recommend_subscription
import app.generated.resources.bot_recommend_test
import app.generated.resources.bot_recommend_text_content
import app.generated.resources.bot_subscribe
import app.generated.resources.bot_title
import app.media.MediaPlayerController
import app.settings.UserPreferences
import app.text.localizeDigits
import app.theme.LocalAppColors
import app.theme.LocalAppShapes
import app.theme.LocalAppTypography
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import kotlin.time.Clock
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.ExperimentalTime
import kotlin.time.Instant

/**
 * Compose building blocks for the bot chat screens.
 */
@Composable
fun ChatScreen(
    state: UiState,
    pendingMessage: BotSessionInfo?,
    feedbackConfig: BotFeedbackConfigDto?,
    viewModel: BotChatViewModel,
    onBack: () -> Unit,
    onOpenPackage: () -> Unit,
    onSend: (String, BotRecommendedContentDto?) -> Unit,
) {
    // Both are injected here once and handed to every assistant message row through
    // BotMessageItem.
    val mediaPlayer = koinInject<MediaPlayerController>()
    val preferences = koinInject<UserPreferences>()
    // The copied-message text is resolved once per composition of the screen and passed down to
    // each message item.
    val copiedText = stringResource(Res.string.bot_message_copied)
    // A null config, which is the state before any config arrives, disables feedback just as
    // enabled = false does.
    val feedbackEnabled = feedbackConfig != null && feedbackConfig.enabled
    // Feedback is only offered on the latest bot reply
    val lastBotMessageId = state.messages.lastOrNull()?.takeUnless { it.fromUser }?.id
    // imePadding shrinks the column while the soft keyboard is shown, so the input row stays above
    // it.
    Column(modifier = Modifier.fillMaxSize().background(LocalAppColors.current.surface).imePadding()) {
        AppTopBar(
            title = stringResource(Res.string.bot_title),
            onBack = onBack,
            actions = {
                IconButton(onClick = onOpenPackage) {
                    Icon(Icons.Default.Menu, contentDescription = null)
                }
            },
        )
        // The branches are checked in order, so a state that is both loading and failed shows the
        // loading view.
        when {
            state.loading -> {
                LoadingContent()
            }

            state.failed -> {
                ErrorContent(ErrorType.Generic, viewModel::retry)
            }

            else -> {
                val isClosed = state.isClosed
                // A pending message is hidden once the chat is closed, and the list footer is null
                // whenever there is nothing pending.
                val activePending = pendingMessage?.takeUnless { isClosed }
                ChatMessageList(
                    state.messages,
                    Modifier.weight(1f),
                    state.sending,
                    footer = if (activePending != null) {
                        { PendingMessageCard(activePending, onSend) }
                    } else {
                        // With no footer the list draws nothing after the messages; the welcome
                        // header is used only while the message list is empty.
                        null
                    },
                    header = if (state.messages.isEmpty()) { { BotWelcome(state) } } else null,
                    assistantMessageContent = { message ->
                        BotMessageItem(
                            message,
                            feedbackEnabled,
                            lastBotMessageId,
                            state,
                            mediaPlayer,
                            viewModel,
                            preferences,
                            copiedText
                        )
                    },
                )
                // The sheet opens while dislikeTarget is set. The matching reply version is found
                // by message id and version number so that earlier reasons and the comment are
                // filled in again; if no entry matches, the sheet starts empty.
                state.dislikeTarget?.let { target ->
                    val entry = state.replies[target.messageId]
                        ?.versions
                        ?.firstOrNull { it.version == target.version }
                    // Keying on the target drops any state remembered inside the sheet when a
                    // different message or version is disliked, so choices do not carry over
                    // between targets.
                    key(target) {
                        // With no feedback config the sheet is given an empty reason list.
                        val reasonsPrompt = feedbackConfig?.dislikeReasons ?: emptyList()
                        DislikeFeedbackSheet(
                            reasonsPrompt,
                            entry?.dislikeReasonIds ?: emptyList(),
                            entry?.comment ?: "",
                            state.submittingDislike,
                            viewModel::dismissDislikeSheet,
                            viewModel::submitDislike,
                        )
                    }
                }
                when {
                    // A closed chat replaces the recommendation card, the quick replies and the
                    // text input with the new-chat button, which calls reset.
                    isClosed -> {
                        NewChatButton(onClick = viewModel::reset)
                    }

                    else -> {
                        // The card is shown whenever a recommended module is set. Tapping it
                        // passes the module string and the optional content to onSend, which
                        // BotEntry wires to onOpenRecommendation.
                        val recommendationType = state.recommendedModule
                        if (recommendationType != null) {
                            RecommendedContentCard(recommendationType, state.recommendedContent) {
                                onSend(recommendationType, state.recommendedContent)
                            }
                        }
                        val inputMode = state.responseMode
                        // Suggestions need no pending message, a non-empty list, and mode
                        // "quick_reply_only" or "both". For example, mode "input_only" hides them
                        // even when replies exist. They are disabled while a send is in flight.
                        if (pendingMessage == null && state.quickReplies.isNotEmpty() && listOf(
                                "quick_reply_only",
                                "both"
                            ).contains(inputMode)
                        ) {
                            ReplySuggestions(
                                state.quickReplies,
                                viewModel::sendQuickReply,
                                Modifier.padding(horizontal = 12.dp),
                                !state.sending
                            )
                        }
                        // The text field shows only for "input_only" or "both", so any other mode
                        // value, null included, shows neither control. Typing is disabled while
                        // sending or while a pending message waits.
                        if (listOf("input_only", "both").contains(inputMode)) {
                            val isSending = state.sending
                            ChatInputField(
                                state.input,
                                viewModel::onInputChange,
                                viewModel::sendText,
                                Modifier,
                                !isSending && pendingMessage == null,
                                isSending,
                                stringResource(Res.string.bot_input_placeholder)
                            )
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun HistorySheet(
    state: BotHistoryUiState,
    loadingSessionId: Int?,
    onClose: () -> Unit,
    onNewChat: (() -> Unit)?,
    onSelectSession: (BotHistorySessionDto) -> Unit,
    onDeleteSession: (Int) -> Unit,
    onRetry: () -> Unit,
    onDismiss: (() -> Unit)? = null,
) {
    // Holds the id of the session waiting for delete confirmation; null means no dialog. It is
    // kept across recompositions by remember.
    val pendingDeleteId = remember { mutableStateOf<Int?>(null) }
    ModalDrawerSheet(
        modifier = Modifier.widthIn(max = 300.dp),
        drawerShape = RoundedCornerShape(topStart = 0.dp, topEnd = 16.dp, bottomEnd = 16.dp, bottomStart = 0.dp),
        drawerContainerColor = LocalAppColors.current.surface,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.End,
        ) {
            // The new-chat button is drawn only when a callback is given, and its weighted column
            // pushes the close icon to the end of the row.
            if (onNewChat != null) {
                Column(modifier = Modifier.weight(1f)) {
                    NewChatButton(onClick = onNewChat)
                }
            }
            // onDismiss, if supplied, runs before onClose.
            IconButton(onClick = {
                onDismiss?.invoke()
                onClose()
            }) {
                Icon(Icons.Default.Close, contentDescription = null)
            }
        }
        when {
            // As in ChatScreen, loading wins over failed when both are set.
            state.loading -> LoadingContent()
            state.failed -> ErrorContent(ErrorType.Generic, onRetry)
            else -> Column(verticalArrangement = Arrangement.spacedBy(12.dp), modifier = Modifier.fillMaxWidth()) {
                // The row for the current session is highlighted, and the row whose id equals
                // loadingSessionId is dimmed and blocked while it opens.
                state.sessions.forEach { session ->
                    HistorySessionItem(
                        item = session,
                        cooldownId = session.id == state.currentSessionId,
                        loading = session.id == loadingSessionId,
                        onClick = { onSelectSession(session) },
                        onDelete = { pendingDeleteId.value = session.id },
                    )
                }
            }
        }
    }
    // The dialog is composed outside the drawer sheet. Confirming deletes the session and then
    // clears the id; cancelling only clears it.
    val deleteId = pendingDeleteId.value
    if (deleteId != null) {
        ConfirmDialog(
            stringResource(Res.string.bot_history_delete_title),
            stringResource(Res.string.bot_history_delete_message),
            stringResource(Res.string.bot_history_delete_confirm),
            {
                onDeleteSession(deleteId)
                pendingDeleteId.value = null
            },
            { pendingDeleteId.value = null },
        )
    }
}

@Composable
fun NewChatButton(onClick: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The closed-chat label is always shown above the button, including when the button is
        // reused at the top of the history drawer.
        val label = stringResource(Res.string.bot_chat_closed)
        Text(
            text = label,
            color = LocalAppColors.current.textSecondary,
            style = LocalAppTypography.current.bodyMedium,
        )
        AppButton(onClick = onClick, height = 44.dp) {
            Text(text = stringResource(Res.string.bot_new_chat))
        }
    }
}

@Composable
fun CooldownBanner(text: String, onSubscribe: () -> Unit, modifier: Modifier = Modifier) {
    // The state is rebuilt when the timestamp text changes. It starts null when the text is blank,
    // unparseable or already in the past.
    val remaining = remember(text) { mutableStateOf(durationUntil(text)) }
    // Recomputes the remaining time every second until it reaches null, meaning the target has
    // passed. The loop restarts for a new text and stops when the banner leaves composition.
    LaunchedEffect(text) {
        while (remaining.value != null) {
            delay(1_000)
            remaining.value = durationUntil(text)
        }
    }
    val colors = LocalAppColors.current
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(colors.primary.container, LocalAppShapes.current.medium)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        Text(
            text = stringResource(Res.string.bot_limit_title),
            color = colors.onPrimaryContainer,
            fontWeight = FontWeight.Bold,
            style = LocalAppTypography.current.titleSmall,
        )
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            modifier = Modifier.fillMaxWidth(),
        ) {
            // Whole seconds are split into hours, minutes and seconds. For example, 3725 s gives
            // 3725/3600 = 1, 3725%3600 = 125, 125/60 = 2 and 3725%60 = 5, so "01:02:05". Hours are
            // not capped, so 100 h shows as "100". The digits are then localized, and a null
            // duration shows the limit-reached text.
            val countdown = remaining.value?.let { duration ->
                val totalSeconds = duration.toLong(DurationUnit.SECONDS)
                // hh:mm:ss until the limit resets
                val formatted = localizeDigits(
                    (totalSeconds / 3600).toString().padStart(2, '0') + ":" +
                        (totalSeconds % 3600 / 60).toString().padStart(2, '0') + ":" +
                        (totalSeconds % 60).toString().padStart(2, '0')
                )
                stringResource(Res.string.bot_limit_resets_in, formatted)
            } ?: stringResource(Res.string.bot_limit_reached)
            Text(
                text = countdown,
                modifier = Modifier.weight(1f),
                color = colors.onPrimaryContainer,
                style = LocalAppTypography.current.bodyMedium,
            )
            AppButton(
                onClick = onSubscribe,
                shape = LocalAppShapes.current.medium,
                height = 35.dp,
                containerColor = colors.onPrimaryContainer,
                contentColor = colors.primary.container,
                contentPadding = PaddingValues(start = 14.dp, top = 0.dp, end = 14.dp, bottom = 0.dp),
            ) {
                Text(text = stringResource(Res.string.bot_subscribe))
            }
        }
    }
}

@Composable
fun HistorySessionItem(
    item: BotHistorySessionDto,
    cooldownId: Boolean,
    loading: Boolean,
    onClick: () -> Unit,
    onDelete: () -> Unit,
) {
    // A true cooldownId, which HistorySheet sets for the current session, picks the highlight
    // background.
    val background = if (cooldownId) LocalAppColors.current.primary.highlight else LocalAppColors.current.surface
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .alpha(if (loading) 0.5f else 1f)
            .background(background, RoundedCornerShape(8.dp)),
    ) {
        // A null or blank title falls back to the untitled label.
        val name = item.title?.takeUnless { it.isBlank() } ?: stringResource(Res.string.bot_history_untitled)
        Text(
            text = name,
            modifier = Modifier
                .weight(1f)
                .clickable(enabled = !loading, onClick = onClick)
                .padding(horizontal = 8.dp, vertical = 12.dp),
            color = LocalAppColors.current.textPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = LocalAppTypography.current.titleSmall,
        )
        IconButton(onClick = onDelete, enabled = !loading) {
            // While loading, a small spinner takes the place of the delete icon and the button is
            // disabled.
            if (loading) {
                CircularProgressIndicator(modifier = Modifier.size(18.dp), strokeWidth = 2.dp)
            } else {
                Icon(Icons.Default.Delete, contentDescription = null)
            }
        }
    }
}

@Composable
fun RecommendedContentCard(
    key: String,
    item: BotRecommendedContentDto?,
    onClick: () -> Unit,
) {
    // Maps the module key to a label. An unknown key returns from the composable early, so nothing
    // is drawn for it.
    val label = when (key) {
        "text_content" -> stringResource(Res.string.bot_recommend_text_content)
        "advisor" -> stringResource(Res.string.bot_recommend_advisor)
        "podcast" -> stringResource(Res.string.bot_recommend_podcast)
        "cbt" -> stringResource(Res.string.bot_recommend_cbt)
        "test" -> stringResource(Res.string.bot_recommend_test)
        "subscription" -> stringResource(Res.string.bot_recommend_subscription)
        "journaling" -> stringResource(Res.string.bot_recommend_journaling)
        "exercise" -> stringResource(Res.string.bot_recommend_exercise)
        else -> return
    }
    Surface(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        shape = LocalAppShapes.current.medium,
        color = LocalAppColors.current.surface,
        tonalElevation = 2.dp,
    ) {
        RecommendationRow(item, label, onClick)
    }
}

@Composable
fun BotEntry(
    onBack: () -> Unit,
    onOpenRecommendation: (String, BotRecommendedContentDto?) -> Unit,
    sessionType: String = "",
    entryId: String,
    autoOpenHistory: Boolean = false,
) {
    // Both view model keys include sessionType and entryId, so each pair gets its own instance.
    // With the default empty type the key is "bot--" followed by the id. Only the chat view model
    // receives the two values as parameters.
    val sessionKey = "bot-" + sessionType + "-" + entryId
    val viewModel = koinViewModel<BotChatViewModel>(
        key = sessionKey,
        parameters = { parametersOf(sessionType, entryId) },
    )
    val historyKey = "bot-history-" + sessionType + "-" + entryId
    val historyViewModel = koinViewModel<BotHistoryViewModel>(key = historyKey)
    val uiState by viewModel.uiState.collectAsState()
    val pendingMessage by viewModel.pendingMessage.collectAsState()
    val feedbackConfig by viewModel.feedbackConfig.collectAsState()
    val historyState by historyViewModel.uiState.collectAsState()
    // autoOpenHistory sets only the initial drawer value, since the drawer state is remembered
    // afterwards.
    val drawerState = rememberDrawerState(if (autoOpenHistory) DrawerValue.Open else DrawerValue.Closed)
    val scope = rememberCoroutineScope()
    // open and close are suspending animations, so they run in the composition's coroutine scope.
    val toggleDrawer: () -> Unit = {
        scope.launch {
            if (drawerState.isOpen) drawerState.close() else drawerState.open()
        }
    }
    // Runs again each time the drawer settles into a new value, reloading history on every open,
    // including the first open when autoOpenHistory is true.
    LaunchedEffect(drawerState.currentValue) {
        if (drawerState.currentValue == DrawerValue.Open) {
            historyViewModel.load()
        }
    }
    // Back closes the drawer only while it is open; otherwise the back press goes to other
    // handlers.
    BackHandler(drawerState.isOpen) { toggleDrawer() }
    // The real direction is captured before the drawer is forced to Ltr, so both the drawer
    // content and the chat can get it back.
    val layoutDirection = LocalLayoutDirection.current
    // The drawer always slides in from the left; content keeps the original direction
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        ModalNavigationDrawer(
            drawerContent = {
                CompositionLocalProvider(LocalLayoutDirection provides layoutDirection) {
                    // Starting a new chat resets the chat and closes the drawer. Selecting a
                    // session calls startRetry with its id and closes it too. Both closes are
                    // launched without waiting for the animation.
                    HistorySheet(
                        state = historyState,
                        loadingSessionId = historyState.loadingSessionId,
                        onClose = toggleDrawer,
                        onNewChat = {
                            viewModel.reset()
                            scope.launch { drawerState.close() }
                        },
                        onSelectSession = { session ->
                            viewModel.startRetry(session.id)
                            scope.launch { drawerState.close() }
                        },
                        onDeleteSession = historyViewModel::deleteSession,
                        onRetry = historyViewModel::retry,
                    )
                }
            },
            drawerState = drawerState,
        ) {
            CompositionLocalProvider(LocalLayoutDirection provides layoutDirection) {
                // toggleDrawer is passed in as onOpenPackage, so the top-bar menu icon opens
                // history, and onOpenRecommendation becomes onSend.
                ChatScreen(
                    uiState,
                    pendingMessage,
                    feedbackConfig,
                    viewModel,
                    onBack,
                    toggleDrawer,
                    onOpenRecommendation,
                )
            }
        }
    }
}

@Composable
fun IconLabelCard(onClick: () -> Unit, icon: ImageVector, label: String) {
    AppClickableCard(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        height = 44.dp,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Icon(icon, contentDescription = null)
            Text(text = label)
        }
    }
}

@OptIn(ExperimentalTime::class)
fun parseInstant(raw: String?): Instant? {
    var raw = raw
    // Null and blank input are both treated as having no timestamp.
    raw = if (raw.isNullOrBlank()) null else raw
    if (raw == null) return null
    // Any failure while parsing gives null instead of an exception, so a bad value simply shows no
    // countdown.
    return try {
        Instant.parse(raw)
    } catch (_: Throwable) {
        null
    }
}

@OptIn(ExperimentalTime::class)
fun durationUntil(raw: String?): Duration? {
    val now = Clock.System.now()
    val target = parseInstant(raw) ?: return null
    // A target at or before the current time gives zero or a negative value, which becomes null
    // and ends the CooldownBanner loop.
    val remaining = target - now
    return remaining.takeIf { it > Duration.ZERO }
}

/**
 * Replaces text only on bot messages whose id matches; a user message with the same id is left as
 * it is. It returns a new list and leaves the input list unchanged.
 */
fun List<ChatUiMessage>.updateTextById(
    id: Int,
    text: String
): List<ChatUiMessage> = map { message ->
    if (!message.fromUser && message.id == id) {
        // copy keeps every other field of the message and changes only the text.
        message.copy(text = text)
    } else {
        message
    }
}
