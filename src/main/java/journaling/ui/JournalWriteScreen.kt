/*
 * Renders the journal writing screen around a JournalingViewModel fetched from Koin. Typed text
 * goes through vm::onTextChange and returns as analysisState.text, which drives the placeholder,
 * the character counter and whether sending is enabled. For a new entry with a loaded user lacking
 * an active subscription, the trial status is fetched and decides whether a free-trial banner
 * shows or the editor locks behind a subscription dialog. Each id emitted by analysisFlow is
 * handed to onAnalyzed.
 */
package journaling.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.resources.Res
import app.resources.journaling_daily_limit
import app.resources.journaling_free_trial
import app.resources.journaling_hint
import app.resources.journaling_write_heading
import app.resources.journaling_write_placeholder
import app.resources.journaling_write_title
import app.ui.components.AppButton
import app.ui.components.AppHintCard
import app.ui.components.AppIconButton
import app.ui.components.AppNotice
import app.ui.components.AppTopBar
import app.ui.components.NoticeType
import app.ui.dialogs.SubscriptionRequiredDialog
import app.ui.theme.AppTheme
import app.util.localizeDigits
import kotlinx.coroutines.flow.StateFlow
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * Serves as the mic button's size and the send button's height, keeping both action buttons level.
 */
val ActionButtonHeight = 35.dp

/**
 * Zero vertical padding leaves the whole ActionButtonHeight to the icon.
 */
val ActionButtonPadding = PaddingValues(horizontal = 14.dp, vertical = 0.dp)

/**
 * The icon has a null content description, so accessibility services read only the hint text.
 */
@Composable
fun JournalingHint(modifier: Modifier) {
    AppHintCard(
        text = stringResource(Res.string.journaling_hint),
        modifier = modifier,
        icon = { Icon(Icons.Outlined.Info, contentDescription = null) },
    )
}

/**
 * An entryId above zero selects an existing entry, which may show promptText and skips the
 * subscription check; zero or below means a new entry. onBack is also called when the subscription
 * dialog is dismissed.
 */
@Composable
fun JournalWriteContent(
    onAnalyzed: (Int) -> Unit,
    onVoice: () -> Unit,
    onSubscribe: () -> Unit,
    onBack: () -> Unit,
    entryId: Int,
    promptText: String?,
) {
    // The key includes entryId, so entry 5 and entry 7 get separate view model instances; entryId
    // is also passed as a Koin parameter.
    val vm = koinViewModel<JournalingViewModel>(key = "journaling-write-$entryId") { parametersOf(entryId) }
    // The cast lets uiState be collected as Compose state; text, limit and submitting flags below
    // all read from this snapshot.
    val analysisState by (vm.uiState as StateFlow<UiState>).collectAsState()
    val user by vm.user.collectAsState()
    // A null user gives false, so nothing is checked until the user loads; entryId 0 with a null
    // or inactive subscription gives true.
    val requiresSubscription = entryId <= 0 && user != null && user?.subscription?.isActive != true
    val trialStatus by vm.trialStatus.collectAsState()
    // Reruns when requiresSubscription flips, so trial status is fetched once the user arrives.
    LaunchedEffect(requiresSubscription) {
        if (requiresSubscription) vm.loadTrialStatus()
    }
    // Used and Unavailable both count as exhausted; any other status leaves the editor writable.
    val trialExhausted =
        requiresSubscription && (trialStatus == PromptAvailability.Used || trialStatus == PromptAvailability.Unavailable)
    val trialAvailable = requiresSubscription && trialStatus == PromptAvailability.Available
    // Opened when the trial becomes exhausted, when the analysis state reports
    // subscriptionRequired, or when send is tapped while exhausted; cleared by either dialog
    // button.
    var showLimit by remember { mutableStateOf(false) }
    LaunchedEffect(trialExhausted) {
        if (trialExhausted) showLimit = true
    }
    LaunchedEffect(analysisState.subscriptionRequired) {
        if (analysisState.subscriptionRequired) showLimit = true
    }
    // Keyed on vm, so collection runs once per view model instance and stops when this composable
    // leaves.
    LaunchedEffect(vm) {
        vm.analysisFlow.collect { onAnalyzed(it) }
    }

    Column(
        modifier = Modifier.fillMaxSize().imePadding().padding(horizontal = 16.dp),
    ) {
        AppTopBar(
            title = stringResource(Res.string.journaling_write_title),
            onBack = onBack,
        )
        Text(
            text = stringResource(Res.string.journaling_write_heading),
            style = AppTheme.typography.titleMedium.copy(lineHeight = 21.sp),
            color = AppTheme.colors.textPrimary,
            modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp),
            textAlign = TextAlign.Center,
        )
        if (entryId > 0 && !promptText.isNullOrBlank()) {
            showPromptText(promptText, Modifier.padding(bottom = 16.dp))
        }
        if (trialAvailable) {
            showInfoBanner(stringResource(Res.string.journaling_free_trial), Modifier.padding(bottom = 16.dp))
        }
        JournalingHint(Modifier.padding(bottom = 16.dp))
        if (analysisState.dailyLimitReached) {
            AppNotice(
                text = stringResource(Res.string.journaling_daily_limit),
                modifier = Modifier.padding(bottom = 16.dp),
                type = NoticeType.Warning,
            )
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppTheme.colors.surface, AppTheme.shapes.medium)
                .border(1.dp, AppTheme.colors.border, AppTheme.shapes.medium)
                .padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Box(modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp)) {
                // Drawn in the same Box before the field, so it sits beneath it and vanishes on
                // the first character, even a space.
                if (analysisState.text.isEmpty()) {
                    Text(
                        text = stringResource(Res.string.journaling_write_placeholder),
                        style = LocalTextStyle.current.copy(fontSize = 16.sp, lineHeight = 27.sp),
                        color = AppTheme.colors.textHint,
                    )
                }
                // While the trial is exhausted the field is read-only: existing text stays visible
                // but cannot change.
                BasicTextField(
                    value = analysisState.text,
                    onValueChange = vm::onTextChange,
                    modifier = Modifier.fillMaxWidth().heightIn(min = 270.dp),
                    readOnly = trialExhausted,
                    textStyle = LocalTextStyle.current.copy(
                        color = AppTheme.colors.textPrimary,
                        fontSize = 16.sp,
                        lineHeight = 27.sp,
                    ),
                    cursorBrush = SolidColor(AppTheme.colors.brand.primary),
                )
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.CenterStart) {
                    AppIconButton(
                        onClick = onVoice,
                        size = ActionButtonHeight,
                        contentPadding = ActionButtonPadding,
                    ) {
                        Icon(Icons.Filled.Mic, contentDescription = null)
                    }
                }
                // Character count of the trimmed text against the 50-character minimum
                val counter =
                    "${localizeDigits(analysisState.text.trim().length.toString())}/${localizeDigits("50")}"
                Text(
                    text = counter,
                    style = AppTheme.typography.caption,
                    color = AppTheme.colors.textSecondary,
                )
                Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.CenterEnd) {
                    // Only leading and trailing whitespace is trimmed, so "  hi  " counts 2 toward
                    // the 50 needed; while exhausted a tap reopens the dialog instead of calling
                    // vm.submit().
                    AppButton(
                        onClick = {
                            if (trialExhausted) showLimit = true else vm.submit()
                        },
                        enabled = analysisState.text.trim().length >= 50,
                        loading = analysisState.submitting,
                        height = ActionButtonHeight,
                        contentPadding = ActionButtonPadding,
                    ) {
                        Icon(Icons.AutoMirrored.Filled.Send, contentDescription = null)
                    }
                }
            }
        }
    }
    // Both buttons clear showLimit first; dismissing then calls onBack, so declining leaves the
    // screen.
    if (showLimit) {
        SubscriptionRequiredDialog(
            onDismiss = {
                showLimit = false
                onBack()
            },
            onSubscribe = {
                showLimit = false
                onSubscribe()
            },
        )
    }
}
