/*
 * Jetpack Compose UI for voice features: a saved-session list with delete confirmation, a category
 * picker, a session detail page, a settings sheet for playback speed and voice choice, a
 * discount-code card and a sale banner with a live countdown. The screen-level composables get
 * their view models from Koin, keyed by id where one exists, collect the view model's state and
 * branch on loading, failed, empty or content. They send user actions back as method references or
 * lambdas. The smaller composables hold no state of their own and report taps through callbacks.
 * The only local state is the pending-delete id and the countdown's remaining seconds, both kept
 * in `remember`.
 */
@file:JvmName("VoiceComposablesKt")

package app.voice

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import com.cyvonix.app.features.voice.data.dto.VoiceAssistantTypeDto
import com.cyvonix.app.features.voice.data.dto.VoiceOptionDto
import com.cyvonix.app.features.voice.data.dto.VoiceSaleBannerDto
import app.ui.components.AppTextField
import app.ui.components.ConfirmDialog
import app.core.ui.EmptyView
import app.core.ui.ErrorType
import app.core.ui.ErrorView
import app.core.ui.LoadingView
import app.ui.components.PrimaryButton
import app.ui.components.ScreenTopBar
import app.ui.components.SecondaryButton
import components.ShimmerCard
import components.StatusIndicator
import app.ui.components.TopBar
import app.voice.parseEndsAt
import app.voice.remainingSeconds
import app.ui.icons.AppIcons
import kotlinx.coroutines.delay
import kotlin.math.abs
import kotlin.math.round
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import resources.Res
import resources.bot_history_empty
import resources.bot_history_new_chat
import resources.continuity_today_partial
import resources.currency_unit
import resources.delete
import resources.voice_default_badge
import resources.voice_delete_session_message
import resources.voice_delete_session_title
import resources.voice_discount_applied
import resources.voice_discount_apply
import resources.voice_discount_cancel
import resources.voice_discount_code_hint
import resources.voice_discount_final_price
import resources.voice_discount_free
import resources.voice_discount_open
import resources.voice_discount_remove
import resources.voice_gender_female
import resources.voice_gender_male
import resources.voice_home_active_session
import resources.voice_preview_button
import resources.voice_preview_label
import resources.voice_preview_play
import resources.voice_preview_stop
import resources.voice_preview_unavailable
import resources.voice_sale_discount_percent
import resources.voice_session_label
import resources.voice_session_title
import resources.voice_speed_title
import resources.voice_status_off
import resources.voice_status_on
import theme.LocalAppColors
import theme.LocalAppShapes
import theme.LocalAppTypography
import util.formatAmount
import util.formatNumber

/**
 * Shows an on/off toggle row. The whole rounded row is the click target, and `checked` sets both
 * the indicator colour and the on/off label. The settings sheet uses it for the captions switch.
 */
@Composable
fun ShowVoiceHeader(checked: Boolean, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .clickable(onClick = onClick)
            .padding(vertical = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The indicator turns primary when checked and disabled-grey when not, so the state can be
        // read without reading the label.
        StatusIndicator(
            18.dp,
            if (checked) LocalAppColors.current.primary.main else LocalAppColors.current.disabled,
        )
        // The weight of 1 lets the title take the remaining width, which pushes the status text to
        // the far edge.
        Text(
            stringResource(Res.string.voice_home_active_session),
            modifier = Modifier.weight(1f),
            color = LocalAppColors.current.textPrimary,
            style = LocalAppTypography.current.bodyMedium,
        )
        Text(
            stringResource(if (checked) Res.string.voice_status_on else Res.string.voice_status_off),
            color = LocalAppColors.current.primary.main,
            style = LocalAppTypography.current.bodySmall,
        )
    }
}

/**
 * Small pill-shaped tag. The 999.dp corner radius is larger than any height the chip will have, so
 * the ends are always fully round.
 */
@Composable
fun VoiceLabel(text: String) {
    Text(
        text,
        modifier = Modifier
            .clip(RoundedCornerShape(999.dp))
            .background(LocalAppColors.current.surfaceMuted)
            .padding(horizontal = 8.dp, vertical = 2.dp),
        color = LocalAppColors.current.textSecondary,
        style = LocalAppTypography.current.bodySmall.copy(fontSize = 11.sp),
    )
}

@Composable
fun ShowEmptyState(onClick: () -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Text(
            stringResource(Res.string.voice_preview_label),
            color = LocalAppColors.current.textSecondary,
            style = LocalAppTypography.current.bodyMedium,
        )
        SecondaryButton(onClick = onClick) { Text(stringResource(Res.string.voice_preview_button)) }
    }
}

/**
 * Centred 24.dp spinner inside a full-width box with vertical padding. It keeps some height while
 * content loads instead of collapsing the layout.
 */
@Composable
fun LoadingIndicator() {
    Box(
        modifier = Modifier.fillMaxWidth().padding(vertical = 28.dp),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(24.dp),
            color = LocalAppColors.current.primary.main,
            strokeWidth = 2.dp,
        )
    }
}

/**
 * Round play/pause button for one voice sample. A voice with no `sampleUrl` gets a disabled click
 * handler and a grey icon. That lets `onClick` assume a sample exists.
 */
@Composable
fun VoiceOptionItem(voice: VoiceOptionDto, playing: Boolean, onClick: () -> Unit) {
    val hasPreview = voice.sampleUrl != null
    // The spoken description follows the same three cases as the tint: unavailable, stop while
    // playing, or play with the voice's label filled in.
    val description = if (!hasPreview) {
        stringResource(Res.string.voice_preview_unavailable)
    } else if (playing) {
        stringResource(Res.string.voice_preview_stop)
    } else {
        stringResource(Res.string.voice_preview_play, voice.label)
    }
    Box(
        modifier = Modifier
            .size(36.dp)
            .clip(CircleShape)
            .background(if (playing) LocalAppColors.current.primary.main else LocalAppColors.current.surface)
            .clickable(enabled = hasPreview, onClick = onClick)
            .semantics { contentDescription = description },
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            if (playing) AppIcons.Pause else AppIcons.Play,
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = if (!hasPreview) {
                LocalAppColors.current.disabled
            } else if (playing) {
                LocalAppColors.current.surface
            } else {
                LocalAppColors.current.primary.main
            },
        )
    }
}

/**
 * Card with an optional title over a value line. When `label` is null only the value is drawn,
 * which is how the session detail shows a bare name.
 */
@Composable
fun LabeledRow(label: String?, value: String) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(LocalAppColors.current.surfaceVariant)
            .padding(14.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        if (label != null) {
            Text(label, color = LocalAppColors.current.textPrimary, style = LocalAppTypography.current.titleSmall)
        }
        Text(value, color = LocalAppColors.current.textSecondary, style = LocalAppTypography.current.bodyMedium)
    }
}

@Composable
fun ShowPageNumber(pageNum: Int) {
    // The number goes through `formatNumber` as a string before it is placed in the string
    // resource, so its digits match the shaping used by the other counters here.
    val page = formatNumber(pageNum.toString())
    Text(
        stringResource(Res.string.bot_history_new_chat, page),
        modifier = Modifier
            .clip(RoundedCornerShape(50))
            .background(LocalAppColors.current.tertiary.main.copy(alpha = 0.12f))
            .padding(horizontal = 8.dp, vertical = 2.dp),
        color = LocalAppColors.current.tertiary.main,
        style = LocalAppTypography.current.bodySmall,
    )
}

/**
 * Live countdown to `endsAt`. `remainingSeconds` is read once, then again every second inside a
 * `LaunchedEffect` until it returns null. `remember` and the effect are both keyed on `endsAt`, so
 * a new end time restarts the count from a fresh value instead of going on with the old one.
 */
@Composable
fun SessionCountdown(
    endsAt: String,
    onEnded: (String) -> Unit,
    style: TextStyle = LocalAppTypography.current.bodySmall,
    color: Color = LocalAppColors.current.secondary.main,
) {
    var remaining by remember(endsAt) { mutableStateOf(remainingSeconds(endsAt)) }
    LaunchedEffect(endsAt) {
        // The loop reads the state variable, so it stops by itself once `remainingSeconds` reports
        // null. The effect then ends without a separate flag.
        while (remaining != null) {
            delay(1_000L)
            remaining = remainingSeconds(endsAt)
        }
    }
    val current = remaining
    if (current == null) {
        // A valid end time with nothing left means the countdown is over.
        if (parseEndsAt(endsAt) != null) {
            // The effect is keyed on `endsAt`, so `onEnded` fires once per end time even though
            // this branch runs again on every recomposition.
            LaunchedEffect(endsAt) { onEnded(endsAt) }
        }
        // Nothing is drawn once the countdown has finished or the string could not be parsed. A
        // caller that depends on the banner disappearing has to react in `onEnded`.
        return
    }

    // Negative remainders are clamped to zero so that the division below never makes negative
    // fields.
    val seconds = if (current < 0L) 0L else current
    // Splits the total into days, hours, minutes and seconds. For example 90061 seconds gives d=1,
    // h=1, m=1, sec=1, which shows as 01:01:01 with a one-day prefix.
    val d = seconds / 86400
    val h = (seconds % 86400) / 3600
    val m = (seconds % 3600) / 60
    val sec = seconds % 60
    val timeStr = h.toString().padStart(2, '0') + ":" + m.toString().padStart(2, '0') + ":" +
        sec.toString().padStart(2, '0')
    // The day part, with the word in the literal, is added only when at least one full day
    // remains. Shorter spans show just HH:MM:SS.
    val text = if (d > 0) "$d روز و $timeStr" else timeStr
    val formatted = formatNumber(text)
    Text(
        stringResource(Res.string.continuity_today_partial, formatted),
        color = color,
        maxLines = 1,
        style = style,
    )
}

@Composable
fun SubtitleText(text: String) {
    Text(
        text,
        color = LocalAppColors.current.textPrimary,
        fontWeight = FontWeight.SemiBold,
        style = LocalAppTypography.current.bodySmall.copy(fontSize = 13.sp),
    )
}

/**
 * One speed chip. The speed is rounded to tenths and split into a whole part and a tenth digit.
 * For example 1.5 gives r=15 and the text 1, the separator in the literal, then 5. 2.0 gives r=20
 * and the text 2 with no decimal.
 */
@Composable
fun SpeedOption(speed: Float, selected: Boolean, onClick: () -> Unit) {
    // Round to nearest 0.1 and format nicely
    val r = round(10 * speed).toInt()
    val int = r / 10
    val dec = r % 10
    val text = if (dec == 0) "$int" else "$int٫$dec"
    // The multiplication sign is added after `formatNumber`, so only the digits and the separator
    // are reshaped.
    val formatted = "${formatNumber(text)}×"
    Text(
        formatted,
        modifier = Modifier
            .clip(RoundedCornerShape(999.dp))
            .background(if (selected) LocalAppColors.current.primary.main else LocalAppColors.current.surfaceVariant)
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 7.dp),
        color = if (selected) LocalAppColors.current.surface else LocalAppColors.current.textSecondary,
        fontWeight = if (selected) FontWeight.Bold else FontWeight.Medium,
        style = LocalAppTypography.current.bodySmall,
    )
}

/**
 * Builds one chip for every tenth between the state's limits, both ends included, and marks the
 * chip nearest the current speed as selected.
 */
@Composable
fun SpeedSelector(uiState: VoiceSettingsState, onSelectSpeed: (Float) -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        SubtitleText(stringResource(Res.string.voice_speed_title))
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Speeds between the limits, stepping by 0.1
            val min = round(uiState.speedMin * 10f).toInt()
            val max = round(uiState.speedMax * 10f).toInt()
            // Equal or inverted limits still give one chip at the minimum, so the row never
            // renders empty.
            val speeds = if (max <= min) {
                listOf(min / 10f)
            } else {
                (min..max).map { it / 10f }
            }

            speeds.forEach { s ->
                val isSelected = abs(s - uiState.speed) < 0.05f
                SpeedOption(speed = s, selected = isSelected, onClick = { onSelectSpeed(s) })
            }
        }
    }
}

/**
 * Draws an amount from `formatAmount` with a line-through. The discount card uses it for the
 * original price when a lower final price is shown.
 */
@Composable
fun DurationText(duration: Long) {
    val formatted = formatAmount(duration, true)
    Text(
        formatted,
        color = LocalAppColors.current.textSecondary,
        maxLines = 1,
        style = LocalAppTypography.current.bodySmall.copy(textDecoration = TextDecoration.LineThrough),
    )
}

/**
 * List of saved voice sessions. The data is reloaded on every ON_START, so returning from a
 * session shows fresh entries. A delete goes through a confirmation dialog, held in
 * `pendingDeleteId`.
 */
@Composable
fun VoiceSessionScreen(onOpenSession: (Int, String) -> Unit) {
    val viewModel: VoiceSessionsViewModel = koinViewModel()
    val state by viewModel.state.collectAsState()
    val sessionLabel = stringResource(Res.string.voice_session_label)
    val deleteLabel = stringResource(Res.string.delete)
    // Holds the id of the row whose delete was tapped. A non-null value is exactly what keeps the
    // confirmation dialog on screen.
    var pendingDeleteId by remember { mutableStateOf<Int?>(null) }
    LifecycleEventEffect(Lifecycle.Event.ON_START) { viewModel.load() }
    when {
        state.loading -> LoadingView()
        state.failed -> ErrorView(ErrorType.Generic, onRetry = viewModel::load)
        state.sessions.isEmpty() -> EmptyView(stringResource(Res.string.bot_history_empty))
        else -> LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // A session with a null id can be opened from the row but does nothing. It can still
            // set a null pending id, which shows no dialog.
            items(state.sessions) { session ->
                VoiceSessionRow(
                    session = session,
                    label = sessionLabel,
                    deleteLabel = deleteLabel,
                    onOpen = { session.id?.let { onOpenSession(it, session.name) } },
                    onDelete = { pendingDeleteId = session.id },
                )
            }
        }
    }
    // Copied into a local val so that the smart cast holds, and so that the confirm lambda deletes
    // the id captured at the moment the dialog was drawn.
    val deleteId = pendingDeleteId
    if (deleteId != null) {
        ConfirmDialog(
            stringResource(Res.string.voice_delete_session_title),
            stringResource(Res.string.voice_delete_session_message),
            stringResource(Res.string.delete),
            onConfirm = {
                viewModel.delete(deleteId)
                pendingDeleteId = null
            },
            onDismiss = { pendingDeleteId = null },
        )
    }
}

/**
 * Renders the assistant types for a category. While loading it shows the header with shimmer
 * placeholders. On failure it shows the retry view. Otherwise the top bar is the first lazy item,
 * so it scrolls away with the cards.
 */
@Composable
fun VoiceCategoryList(
    title: String,
    state: VoicePickerState,
    list: List<VoiceAssistantTypeDto>,
    onPick: (VoiceAssistantTypeDto) -> Unit,
    onBack: () -> Unit,
    onRetry: () -> Unit,
) {
    when {
        state.loading -> SectionHeader(title, onBack)
        state.failed -> ErrorView(ErrorType.Generic, onRetry = onRetry)
        else -> LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(16.dp, 8.dp, 16.dp, 8.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            item { ScreenTopBar(title, onBack = onBack) }
            items(list) { type ->
                VoiceAssistantTypeCard(type = type, state = state, onClick = { onPick(type) })
            }
        }
    }
}

/**
 * Category page. Each id gets its own Koin view model through the `voice-category-$id` key and the
 * id parameter. The data is refreshed on every ON_RESUME. The list, the resume handling and the
 * resume choice sheet all read the same collected state.
 */
@Composable
fun VoiceCategoryScreen(
    id: Int,
    title: String,
    onStartVoiceCall: (Int, String) -> Unit,
    onResumeVoiceCall: (Int, Int, String) -> Unit,
    onBack: () -> Unit,
) {
    val vm: VoiceSessionState = koinViewModel(
        key = "voice-category-$id",
        parameters = { parametersOf(id) },
    )
    val state by vm.state.collectAsState()
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { vm.refresh() }
    ResumeEffect(state, vm, onStartVoiceCall, onResumeVoiceCall)
    // The title shown is the name of the category whose id matches the view model's `sessionId`.
    // If none matches, the title passed in is used.
    val selectedId = vm.sessionId
    val categoryTitle = state.categories.firstOrNull { it.id == selectedId }?.name ?: title
    VoiceCategoryList(
        title = categoryTitle,
        state = state,
        list = state.resolveTypes(selectedId),
        onPick = vm::selectAssistant,
        onBack = onBack,
        onRetry = vm::refresh,
    )
    // Drawn after the list in the same composable, so it sits on top of the list content.
    ResumeChoiceSheet(state, vm)
}

/**
 * Loading layout: the real top bar, so back navigation works during a load, and then three 148.dp
 * shimmer cards standing in for assistant cards.
 */
@Composable
fun SectionHeader(title: String, onBack: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        ScreenTopBar(title, onBack = onBack)
        repeat(3) {
            ShimmerCard(Modifier.fillMaxWidth().height(148.dp)) {}
        }
    }
}

/**
 * Discount-code card with three layouts: an applied summary, a collapsed open button, or an open
 * input with apply and cancel. `enabled` turns off every control, and `state.loading` also locks
 * the text field while a quote is pending.
 */
@Composable
fun VoiceSessionCard(
    state: VoiceDiscountState,
    categoryId: Int?,
    enabled: Boolean,
    onOpen: () -> Unit,
    onInputChange: (String) -> Unit,
    onApply: () -> Unit,
    onRemove: () -> Unit,
) {
    val appliedCode = state.quoteCode
    // The quote only counts when it is valid and was made for this category.
    val quote = state.quote?.takeIf { it.isValid && categoryId != null && state.quotedPlanId == categoryId }
    // The summary needs an applied code, a matching quote and no error. If any one is missing the
    // card drops to the branches below.
    if (appliedCode != null && quote != null && state.error == null) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(14.dp))
                .background(LocalAppColors.current.tertiary.main.copy(alpha = 0.08f))
                .padding(horizontal = 12.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(
                    stringResource(Res.string.voice_discount_applied, appliedCode),
                    modifier = Modifier.weight(1f),
                    color = LocalAppColors.current.tertiary.main,
                    style = LocalAppTypography.current.bodyMedium,
                )
                SecondaryButton(onClick = onRemove, enabled = enabled) {
                    Text(stringResource(Res.string.voice_discount_remove))
                }
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    stringResource(Res.string.voice_discount_final_price),
                    modifier = Modifier.weight(1f),
                    color = LocalAppColors.current.textSecondary,
                    style = LocalAppTypography.current.bodyMedium,
                )
                val finalPrice = quote.finalPrice
                val originalPrice = quote.originalPrice
                // The old price is struck through only when it is really higher. An equal or
                // missing original price shows only the final price.
                if (finalPrice != null && originalPrice != null && originalPrice > finalPrice) {
                    DurationText(originalPrice)
                }
                // Free wins over a number. A quote marked free, or a final price of exactly 0,
                // shows the free label. A null final price on a quote that is not free leaves the
                // price text empty.
                val priceText = if (quote.isFree || finalPrice == 0L) {
                    stringResource(Res.string.voice_discount_free)
                } else if (finalPrice != null) {
                    finalPrice.formatPriceLabel()
                } else {
                    ""
                }
                Text(
                    priceText,
                    color = LocalAppColors.current.secondary.main,
                    style = LocalAppTypography.current.titleSmall,
                )
            }
        }
    } else if (!state.open) {
        SecondaryButton(onClick = onOpen, enabled = enabled) {
            Text(stringResource(Res.string.voice_discount_open))
        }
    } else {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            AppTextField(
                value = state.input,
                onValueChange = onInputChange,
                modifier = Modifier.fillMaxWidth(),
                placeholder = stringResource(Res.string.voice_discount_code_hint),
                error = state.error,
                enabled = enabled && !state.loading,
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Apply also needs non-blank input and a known category, because a quote is tied
                // to `categoryId`. `loading` shows the in-progress state on the button itself.
                PrimaryButton(
                    onClick = onApply,
                    modifier = Modifier.weight(1f),
                    enabled = enabled && !state.input.isBlank() && categoryId != null,
                    loading = state.loading,
                    height = 42.dp,
                ) {
                    Text(stringResource(Res.string.voice_discount_apply))
                }
                // Cancel uses the same `onRemove` callback as the remove button in the applied
                // summary.
                SecondaryButton(onClick = onRemove, enabled = enabled) {
                    Text(stringResource(Res.string.voice_discount_cancel))
                }
            }
        }
    }
}

/**
 * Voice picker list. It is limited to 360.dp, so a long voice list scrolls inside the sheet
 * instead of stretching it.
 */
@Composable
fun VoiceTypeSelector(
    uiState: VoiceSettingsState,
    onSelectVoice: (Int) -> Unit,
    onPreviewVoice: (VoiceOptionDto) -> Unit,
) {
    // Without an explicit choice the default voice counts as selected.
    val selectedId = uiState.selectedVoiceId ?: uiState.voices.firstOrNull { it.isDefault }?.id
    LazyColumn(
        modifier = Modifier.heightIn(max = 360.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        items(uiState.voices) { voice ->
            VoiceOptionRow(
                voice = voice,
                selected = voice.id == selectedId,
                playing = voice.id == uiState.previewingVoiceId,
                onSelect = { onSelectVoice(voice.id) },
                onPlay = { onPreviewVoice(voice) },
            )
        }
    }
}

/**
 * One voice row. A tap on the row selects the voice, while the trailing round button only previews
 * it. The border width and colour drop to 0.dp and transparent when the row is not selected, so
 * the layout stays the same.
 */
@Composable
fun VoiceOptionRow(
    voice: VoiceOptionDto,
    selected: Boolean,
    playing: Boolean,
    onSelect: () -> Unit,
    onPlay: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(if (selected) LocalAppColors.current.primary.container else LocalAppColors.current.surfaceVariant)
            .border(
                if (selected) 1.dp else 0.dp,
                if (selected) LocalAppColors.current.primary.main else Color.Transparent,
                RoundedCornerShape(14.dp),
            )
            .clickable(onClick = onSelect)
            .padding(horizontal = 14.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(3.dp)) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    voice.label,
                    color = LocalAppColors.current.textPrimary,
                    fontWeight = if (selected) FontWeight.Bold else FontWeight.Medium,
                    style = LocalAppTypography.current.bodyMedium,
                )
                // Only the exact strings `male` and `female` get a tag. Any other value, including
                // a different case, shows no gender tag.
                val genderLabel = when (voice.gender) {
                    "male" -> stringResource(Res.string.voice_gender_male)
                    "female" -> stringResource(Res.string.voice_gender_female)
                    else -> null
                }
                if (genderLabel != null) VoiceLabel(genderLabel)
                if (voice.isDefault) VoiceLabel(stringResource(Res.string.voice_default_badge))
            }
            // A blank description is skipped, so the row does not gain an empty line of text.
            if (voice.description.isNotBlank()) {
                Text(
                    voice.description,
                    color = LocalAppColors.current.textSecondary,
                    style = LocalAppTypography.current.bodySmall,
                )
            }
        }
        // The preview button has its own click handler, so a tap on it plays the sample and does
        // not select the row.
        VoiceOptionItem(voice, playing, onPlay)
    }
}

/**
 * Sale strip with a timer icon. The banner text comes first. When the text is blank, a percentage
 * message is built from `maxPercentage`. With neither, nothing is shown and only the countdown
 * remains, if `endsAt` is set.
 */
@Composable
fun SaleBanner(banner: VoiceSaleBannerDto, onEnded: (String) -> Unit) {
    val display = banner.text.ifBlank {
        banner.maxPercentage?.let {
            stringResource(Res.string.voice_sale_discount_percent, formatNumber(it.toString()))
        } ?: ""
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(LocalAppColors.current.secondary.container)
            .padding(horizontal = 14.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier
                .size(32.dp)
                .clip(CircleShape)
                .background(LocalAppColors.current.secondary.main),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                AppIcons.Timer,
                contentDescription = null,
                modifier = Modifier.size(17.dp),
                tint = LocalAppColors.current.surface,
            )
        }
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
            if (!display.isBlank()) {
                Text(display, color = LocalAppColors.current.textPrimary, style = LocalAppTypography.current.titleMedium)
            }
            // `onEnded` is passed on as given, so the caller learns when this sale's end time
            // passes and can hide the banner.
            banner.endsAt?.let { SessionCountdown(it, onEnded) }
        }
    }
}

/**
 * Detail page for one session, with its own Koin view model keyed by `voice-session-$id`. When the
 * state reports `deleted`, the page navigates back through the same `onBack` the top bar uses.
 */
@Composable
fun VoiceSessionTopBar(id: Int, title: String, onBack: () -> Unit) {
    val viewModel: VoiceStateHolder = koinViewModel(
        key = "voice-session-$id",
        parameters = { parametersOf(id) },
    )
    val state by viewModel.state.collectAsState()
    // The effect is keyed on the flag, so `onBack` runs once when `deleted` becomes true and not
    // on every recomposition.
    LaunchedEffect(state.deleted) {
        if (state.deleted) onBack()
    }
    Column(modifier = Modifier.fillMaxSize()) {
        TopBar(title.ifBlank { stringResource(Res.string.voice_session_title) }, onBack = onBack)
        when {
            state.loading -> LoadingView()
            // Retry calls `resetState` on the view model.
            state.failed -> ErrorView(ErrorType.Generic, onRetry = viewModel::resetState)
            else -> {
                val session = state.session
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    // A loaded state without a session renders an empty list rather than an error.
                    if (session != null) {
                        item { LabeledRow(null, session.name) }
                    }
                }
            }
        }
    }
}

/**
 * Settings bottom sheet. It holds the speed chips, the captions toggle, and either the voice list
 * or a retry view when no voices are loaded. Every change is passed back to the caller through a
 * callback.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun VoiceSettingsSheet(
    uiState: VoiceSettingsState,
    captionsEnabled: Boolean,
    onDismiss: () -> Unit,
    onRetry: () -> Unit,
    onSelectVoice: (Int) -> Unit,
    onPreviewVoice: (VoiceOptionDto) -> Unit,
    onSelectSpeed: (Float) -> Unit,
    onToggleCaptions: () -> Unit,
) {
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        shape = LocalAppShapes.current.sheet,
        containerColor = LocalAppColors.current.surface,
    ) {
        SpeedSelector(uiState, onSelectSpeed)
        ShowVoiceHeader(captionsEnabled, onToggleCaptions)
        // An empty voice list is treated as a failed load. It shows the error view with `onRetry`
        // instead of an empty list.
        if (uiState.voices.isEmpty()) {
            ErrorView(ErrorType.Generic, onRetry = onRetry)
        } else {
            VoiceTypeSelector(uiState, onSelectVoice, onPreviewVoice)
        }
    }
}

/**
 * Amount plus a space plus the currency unit string. It is a composable extension only because
 * `stringResource` must be called from composition.
 */
@Composable
fun Long.formatPriceLabel(): String = formatAmount(this, true) + " " + stringResource(Res.string.currency_unit)
