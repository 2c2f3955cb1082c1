package journaling.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.resources.Res
import app.resources.journaling_daily_limit
import app.resources.journaling_free_trial
import app.resources.journaling_mic_denied
import app.resources.journaling_voice
import app.resources.journaling_voice_done
import app.resources.journaling_voice_instruction
import app.resources.journaling_voice_min_duration
import app.resources.journaling_voice_recording
import app.resources.journaling_voice_restart
import app.resources.journaling_voice_resume
import app.resources.journaling_voice_start
import app.resources.journaling_voice_stop
import app.ui.components.AppButton
import app.ui.components.AppNotice
import app.ui.components.AppTopBar
import app.ui.components.NoticeType
import app.ui.components.SecondaryButton
import app.ui.dialogs.SubscriptionRequiredDialog
import app.ui.theme.AppTheme
import app.util.localizeDigits
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

/** Where the recorded seconds start, and return to after a recording is sent or discarded. */
const val zeroSeconds = 0

/** Sets a remembered flag of the screen (the subscription dialog's). */
fun setFlag(flag: MutableState<Boolean>, value: Boolean) {
    flag.value = value
}

/** The recorded time as m:ss in the app's digits, e.g. 75 -> 1:15. */
private fun formatElapsed(seconds: Int): String =
    localizeDigits("${seconds / 60}:${(seconds % 60).toString().padStart(2, '0')}")

/**
 * Voice journaling: record what is on your mind, pause, resume or start over, then send it for analysis.
 * [onAnalyzed] opens the result of the analysis id; [onSubscribe] opens the subscription; [onBack] leaves.
 * [packageDayItem] (> 0) is the package day item this entry answers, with its [prompt].
 */
@Composable
fun VoiceJournalingScreen(
    onAnalyzed: (Int) -> Unit,
    onSubscribe: () -> Unit,
    onBack: () -> Unit,
    packageDayItem: Int,
    prompt: String,
) {
    // Keyed by the package day item, so each entry gets its own ViewModel (and recorder state).
    val vm = koinViewModel<AnalysisViewModel>(key = "journaling-voice-$packageDayItem") { parametersOf(packageDayItem) }
    val state by vm.state.collectAsState()
    val user by vm.user.collectAsState()
    // As on the write screen: only free entries (no package day item) of a loaded user without an active
    // subscription are limited to the free prompt.
    val requiresSubscription = packageDayItem <= 0 && user != null && user?.subscription?.isActive != true
    val trialStatus by vm.trialStatus.collectAsState()
    LaunchedEffect(requiresSubscription) {
        if (requiresSubscription) vm.loadTrialStatus()
    }
    val trialExhausted =
        requiresSubscription && (trialStatus == PromptAvailability.Used || trialStatus == PromptAvailability.Unavailable)
    val trialAvailable = requiresSubscription && trialStatus == PromptAvailability.Available
    val showLimit = remember { mutableStateOf(false) }
    // These effects only ever open the dialog; dismissing it closes it.
    LaunchedEffect(trialExhausted) {
        if (trialExhausted) setFlag(showLimit, true)
    }
    LaunchedEffect(state.showPaywallEntitlement) {
        if (state.showPaywallEntitlement) setFlag(showLimit, true)
    }
    // Each analysis made here opens its result.
    LaunchedEffect(vm) {
        vm.analysisIds.collect { onAnalyzed(it) }
    }

    Column(
        modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        AppTopBar(
            title = stringResource(Res.string.journaling_voice),
            onBack = onBack,
        )
        Text(
            text = stringResource(Res.string.journaling_voice_instruction),
            style = AppTheme.typography.titleMedium.copy(lineHeight = 21.sp),
            color = AppTheme.colors.textPrimary,
            modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp),
            textAlign = TextAlign.Center,
        )
        if (packageDayItem > 0 && prompt.isNotBlank()) {
            showPromptText(prompt, Modifier.fillMaxWidth().padding(bottom = 16.dp))
        }
        if (trialAvailable) {
            showInfoBanner(stringResource(Res.string.journaling_free_trial), Modifier.fillMaxWidth().padding(bottom = 16.dp))
        }
        JournalingHint(Modifier.fillMaxWidth().padding(bottom = 16.dp))
        if (state.showPaywallSubscription) {
            AppNotice(
                text = stringResource(Res.string.journaling_daily_limit),
                modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp),
                type = NoticeType.Warning,
            )
        }
        if (state.permissionError) {
            AppNotice(
                text = stringResource(Res.string.journaling_mic_denied),
                modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp),
                type = NoticeType.Error,
            )
        }
        Spacer(Modifier.size(24.dp))
        Icon(
            Icons.Filled.Mic,
            contentDescription = null,
            tint = if (state.recordingState == RecordingState.Recording) AppTheme.colors.error.main else AppTheme.colors.textSecondary,
            modifier = Modifier.size(48.dp),
        )
        if (state.recordingState == RecordingState.Recording) {
            Text(
                text = stringResource(Res.string.journaling_voice_recording),
                style = AppTheme.typography.body,
                color = AppTheme.colors.textSecondary,
                modifier = Modifier.padding(top = 8.dp),
            )
        }
        Text(
            text = formatElapsed(state.elapsedSeconds),
            style = AppTheme.typography.headline,
            color = AppTheme.colors.textPrimary,
            modifier = Modifier.padding(vertical = 8.dp),
        )
        Spacer(Modifier.size(16.dp))
        when (state.recordingState) {
            RecordingState.Idle -> AppButton(
                // With the free prompt used up, a tap reopens the dialog instead of recording.
                onClick = { if (trialExhausted) setFlag(showLimit, true) else vm.startRecording() },
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(stringResource(Res.string.journaling_voice_start))
            }
            RecordingState.Recording -> AppButton(
                onClick = { vm.pauseRecording() },
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(stringResource(Res.string.journaling_voice_stop))
            }
            RecordingState.Paused -> {
                // A recording shorter than the minimum can't be sent yet; one kept from a failed upload can.
                val tooShort = !state.showRetry && state.elapsedSeconds < MIN_RECORDING_SECONDS
                if (tooShort) {
                    AppNotice(
                        text = stringResource(Res.string.journaling_voice_min_duration),
                        modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp),
                        type = NoticeType.Info,
                    )
                }
                AppButton(
                    onClick = { vm.stopAndSubmit() },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = !tooShort,
                    loading = state.isUploading,
                ) {
                    Text(stringResource(Res.string.journaling_voice_done))
                }
                Row(
                    modifier = Modifier.fillMaxWidth().padding(top = 12.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    SecondaryButton(
                        onClick = { vm.restartRecording() },
                        modifier = Modifier.weight(1f),
                        enabled = !state.isUploading,
                        text = stringResource(Res.string.journaling_voice_restart),
                    )
                    // A recording kept from a failed upload is resent as is, not resumed.
                    if (!state.showRetry) {
                        SecondaryButton(
                            onClick = { vm.resumeRecording() },
                            modifier = Modifier.weight(1f),
                            enabled = !state.isUploading,
                            text = stringResource(Res.string.journaling_voice_resume),
                        )
                    }
                }
            }
        }
    }
    // Dismissing the dialog also leaves the screen, so a locked user cannot stay on it.
    if (showLimit.value) {
        SubscriptionRequiredDialog(
            onDismiss = {
                setFlag(showLimit, false)
                onBack()
            },
            onSubscribe = {
                setFlag(showLimit, false)
                onSubscribe()
            },
        )
    }
}
