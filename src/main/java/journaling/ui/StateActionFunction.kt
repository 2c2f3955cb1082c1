/*
 * Runs one bound screen action on its receiver view model, with caseIndex choosing both the
 * receiver type and the behaviour. Many actions first check a busy flag such as generating,
 * uploading, submitting, saving, sending, skipping, finishing or buying. They set that flag with
 * update before launching a coroutine in viewModelScope, so a repeat call made before the work
 * finishes hits the guard and does nothing. Actions that call a repository clear their flag on
 * both Success and Failure. The remaining cases forward to refresh, close, reset, load or step
 * methods.
 */
package journaling.ui

import androidx.lifecycle.viewModelScope
import app.auth2.Failure
import app.auth2.Success
import app.botchat.BotUi
import app.bot.chat.BotHistoryViewModel
import app.packages.ui2.BotChatEvent
import app.packages.ui2.BotChatViewModel
import app.packages.ui2.CancellationResult
import app.packages.ui2.CancellationStep
import app.packages.ui2.DiscountUiState
import app.packages.ui2.EmergencyVisitViewModel
import app.packages.ui2.PackageCompletionEvent
import app.packages.ui2.PackageCompletionViewModel
import app.packages.ui2.PackageDetailHost
import app.packages.ui2.PackageDetailViewModel3
import app.packages.ui2.PackageViewModel
import app.packages.ui2.PlanSelectionEvent
import app.packages.ui2.packageCompletionDisplaySpend
import app.packages.ui2.packageCompletionStartFormat
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/** Function reference to one of the screen actions below, chosen by [caseIndex]; always returns [Unit]. */
class StateActionFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val caseIndex: Int,
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function0<Any?> {

    /**
     * caseIndex never changes after construction. Because receiver is cast to the type each case
     * needs, pairing an index with a different view model type throws ClassCastException.
     */
    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> (receiver as UserProfileViewModel).close()
            1 -> (receiver as JournalViewModel).close()
            2 -> {
                val viewModel = receiver as JournalViewModel
                val flow = viewModel.uiState
                val state = flow.value
                // startTrendGeneration receives the state captured before the flag was set, so its
                // generating field is still false.
                if (!state.generating) {
                    flow.update { it.copy(generating = true) }
                    viewModel.viewModelScope.launch { viewModel.startTrendGeneration(state) }
                }
            }
            3 -> {
                val viewModel = receiver as AnalysisViewModel
                val flow = viewModel.uiState
                // Pausing only applies while recording, and any other status leaves everything
                // untouched.
                if (flow.value.status == RecordingState.Recording) {
                    // Cancelling the timer stops elapsedSeconds from counting while paused.
                    viewModel.timerJob?.cancel()
                    viewModel.timerJob = null
                    // Pause the recorder; a failure leaves it running.
                    val recorder = viewModel.recorder
                    val mediaRecorder = recorder.mediaRecorder
                    // The paused flag stops a second pause call. When mediaRecorder is null, the
                    // recorder call is skipped but the status below still becomes Paused.
                    if (mediaRecorder != null && !recorder.paused) {
                        runCatching {
                            mediaRecorder.pause()
                            recorder.paused = true
                            true
                        }.getOrDefault(false)
                    }
                    // The status turns Paused whether or not the recorder call succeeded.
                    flow.update { it.copy(status = RecordingState.Paused) }
                }
            }
            4 -> {
                val viewModel = receiver as AnalysisViewModel
                val flow = viewModel.uiState
                // Resuming starts only from Paused and is refused while a pendingRequest exists.
                if (flow.value.status == RecordingState.Paused && viewModel.pendingRequest == null) {
                    // Resume the recorder; only a successful resume restarts the timer.
                    val recorder = viewModel.recorder
                    val mediaRecorder = recorder.mediaRecorder
                    var resumed = false
                    // resumed stays false without a recorder or when the recorder is not marked
                    // paused, and the status then stays Paused.
                    if (mediaRecorder != null && recorder.paused) {
                        resumed = runCatching {
                            mediaRecorder.resume()
                            recorder.paused = false
                            true
                        }.getOrDefault(false)
                    }
                    if (resumed) {
                        flow.update { it.copy(status = RecordingState.Recording) }
                        // Any leftover timer is cancelled first, so an old loop does not tick
                        // alongside the new one.
                        viewModel.timerJob?.cancel()
                        viewModel.timerJob = viewModel.viewModelScope.launch {
                            // The loop also ends once the status leaves Recording, so a pause or
                            // reset stops it at its next check.
                            while (isActive && viewModel.uiState.value.status == RecordingState.Recording) {
                                delay(1_000)
                                // Each tick adds one to the current flow value, so starting from
                                // 10 the loop writes 11, 12 and so on.
                                val next = viewModel.uiState.value.elapsedSeconds + 1
                                viewModel.uiState.update { it.copy(elapsedSeconds = next) }
                                // At the maximum duration the take is discarded when no request is
                                // pending. Otherwise the cancelPendingLauncher callback runs if
                                // one is set. Either way the loop stops.
                                if (next >= MAX_ANALYSIS_DURATION_SECONDS) {
                                    val nextRequest = viewModel.pendingRequest
                                    if (nextRequest == null) {
                                        viewModel.discardRecording()
                                    } else {
                                        viewModel.cancelPendingLauncher?.invoke()
                                    }
                                    break
                                }
                            }
                        }
                    }
                }
            }
            // This is a full reset from any status: it stops the timer and recorder, drops the
            // pending request and sets all the listed recording fields back to their idle values.
            5 -> {
                val viewModel = receiver as AnalysisViewModel
                viewModel.timerJob?.cancel()
                viewModel.timerJob = null
                viewModel.recorder.stop()
                viewModel.pendingRequest = null
                viewModel.uiState.update {
                    it.copy(
                        status = RecordingState.Idle,
                        elapsedSeconds = 0,
                        uploading = false,
                        takeFinalized = false,
                        dailyLimitReached = false,
                    )
                }
            }
            6 -> {
                val viewModel = receiver as AnalysisViewModel
                val flow = viewModel.uiState
                val state = flow.value
                // Uploading needs a paused take of at least 3 seconds and no upload in flight. At
                // elapsedSeconds = 2 the action does nothing.
                if (state.status == RecordingState.Paused &&
                    state.elapsedSeconds >= 3 &&
                    !state.uploading
                ) {
                    viewModel.timerJob?.cancel()
                    viewModel.timerJob = null
                    // uploading is set before the launch so the guard above rejects a second call,
                    // and takeFinalized is reset for the new take.
                    flow.update {
                        it.copy(
                            uploading = true,
                            takeFinalized = false,
                        )
                    }
                    viewModel.viewModelScope.launch {
                        // The take number and duration are read inside the coroutine. The recorder
                        // is then stopped to get the recorded file.
                        val takeNumber = viewModel.pendingTakeNumber
                        val duration = viewModel.uiState.value.elapsedSeconds
                        val file = viewModel.recorder.stop()
                        // Without a file or a take number there is nothing to upload, so the take
                        // is discarded.
                        if (file == null || takeNumber == null) {
                            viewModel.discardRecording()
                        } else {
                            viewModel.upload(
                                takeNumber = takeNumber,
                                file = file,
                                durationSeconds = duration,
                                clearFile = ::deleteTrackerFile,
                            )
                        }
                    }
                }
            }
            7 -> {
                val viewModel = receiver as PackageViewModel
                viewModel.startLoading()
            }
            // Moves the cancellation flow to the Reason step, with no guard.
            8 -> {
                val flow = (receiver as PackageViewModel).state
                flow.update { it.copy(step = CancellationStep.Reason) }
            }
            9 -> {
                val viewModel = receiver as PackageViewModel
                val flow = viewModel.state
                val state = flow.value
                // Advancing needs a selected reason. When that reason requiresText, blank text
                // blocks the step. If the preview has habits the flow moves to Habits, and
                // otherwise the state is reset.
                if (state.findSelectedReason() != null) {
                    val reason = state.findSelectedReason()
                    val textValid = reason == null || !reason.requiresText || state.text.isNotBlank()
                    if (textValid) {
                        val habits = state.preview?.habits
                        if (!habits.isNullOrEmpty()) {
                            flow.update { it.copy(step = CancellationStep.Habits) }
                        } else {
                            viewModel.resetState()
                        }
                    }
                }
            }
            10 -> (receiver as PackageViewModel).resetState()
            11 -> {
                val viewModel = receiver as PackageViewModel
                val flow = viewModel.state
                val state = flow.value
                val reason = state.findSelectedReason()
                // Submitting needs a selected reason and no submission in flight. The text sent is
                // taken from the state captured here.
                if (reason != null && !state.submitting) {
                    flow.update { it.copy(submitting = true) }
                    viewModel.viewModelScope.launch {
                        // Text is sent trimmed only for reasons that require it, and other reasons
                        // send null.
                        when (val result = viewModel.repository.cancel(
                            packageCode = viewModel.packageCode,
                            reasonCode = reason.code,
                            reasonText = state.text.takeIf { reason.requiresText }?.trim(),
                        )) {
                            is Success -> flow.update {
                                // Both outcomes close the final check. An already-cancelled
                                // response maps to CancellationResult.already() instead of copying
                                // status, message and endsAt.
                                it.copy(
                                    submitting = false,
                                    finalCheckOpen = false,
                                    result = result.value.let { response ->
                                        if (response.already) {
                                            CancellationResult.already()
                                        } else {
                                            CancellationResult(
                                                status = response.status,
                                                message = response.message,
                                                endsAt = response.endsAt,
                                            )
                                        }
                                    },
                                )
                            }
                            is Failure -> flow.update {
                                it.copy(
                                    submitting = false,
                                    finalCheckOpen = false,
                                    error = result.message,
                                )
                            }
                        }
                    }
                }
            }
            12 -> (receiver as PackageDetailViewModel3).refresh()
            13 -> {
                val viewModel = receiver as PackageDetailViewModel3
                val flow = viewModel.state
                val state = flow.value
                val picked = state.picked
                // Acting on a pick needs a picked plan and no save in flight, and otherwise
                // nothing happens.
                if (picked != null && !state.saving) {
                    // Only a plan that differs from the selected one prepares an order. Re-picking
                    // the selected plan just emits Unchanged.
                    if (picked != state.selected) {
                        flow.update { it.copy(saving = true) }
                        viewModel.viewModelScope.launch {
                            when (val result = viewModel.control.prepareOrder(viewModel.packageCode, picked)) {
                                is Success -> flow.update {
                                    // Success clears the pick and shows the message, but this
                                    // action does not change selected.
                                    it.copy(
                                        saving = false,
                                        picked = null,
                                        message = "Redirecting to payment...",
                                    )
                                }
                                is Failure -> flow.update {
                                    it.copy(saving = false, error = result.message)
                                }
                            }
                        }
                    } else {
                        // The current plan was picked again.
                        viewModel.events.trySend(PlanSelectionEvent.Unchanged)
                    }
                }
            }
            14 -> (receiver as BotChatViewModel).refresh()
            15 -> (receiver as BotChatViewModel).refresh()
            16 -> {
                val viewModel = receiver as BotChatViewModel
                // The load job is cancelled before Closed is sent. trySend does not suspend, so
                // the event is dropped if the channel cannot accept it.
                viewModel.loadJob?.cancel()
                viewModel.events.trySend(BotChatEvent.Closed)
            }
            17 -> {
                val viewModel = receiver as BotChatViewModel
                val flow = viewModel.mutableState
                val state = flow.value
                // This action never clears skipping, so repeat calls are ignored until something
                // else resets the flag.
                if (!state.skipping) {
                    flow.update { it.copy(skipping = true) }
                    viewModel.viewModelScope.launch {
                        // The session id is read from the flow when the tracking call runs, not
                        // when the action was invoked.
                        viewModel.journaling.trackAction(
                            surface = JournalingSurface.PackageBot,
                            kind = "skip",
                            targetKind = "bot_message",
                            targetId = viewModel.mutableState.value.sessionId,
                        )
                    }
                }
            }
            18 -> {
                val viewModel = receiver as BotChatViewModel
                val flow = viewModel.mutableState
                val state = flow.value
                val text = state.input.trim()
                val sessionId = state.sessionId
                // Sending needs non-blank trimmed input, no send in flight, an open chat and a
                // session id. An input of "  hi " sends "hi".
                if (text.isNotEmpty() && !state.sending && !state.isClosed && sessionId != null) {
                    // The user's message is appended and the input cleared before the request, so
                    // the message shows at once.
                    flow.update {
                        it.copy(
                            messages = it.messages + BotUi(fromUser = true, text = text),
                            input = "",
                            sending = true,
                        )
                    }
                    viewModel.viewModelScope.launch {
                        when (val result = viewModel.repository.sendMessage(sessionId, text)) {
                            is Success -> flow.update {
                                // The reply is appended to the latest message list. Because of the
                                // or, intakeDone can only move from false to true here.
                                it.copy(
                                    messages = it.messages + BotUi(
                                        fromUser = false,
                                        text = result.value.assistantMessage.text,
                                    ),
                                    intakeDone = result.value.intakeComplete || it.intakeDone,
                                    sending = false,
                                )
                            }
                            is Failure -> flow.update {
                                // A failure shows the error and ends sending, and the user's
                                // message stays in the list.
                                it.copy(
                                    sending = false,
                                    error = result.message,
                                )
                            }
                        }
                    }
                }
            }
            19 -> (receiver as BotHistoryViewModel).refresh()
            20 -> (receiver as BotChatViewModel).refresh()
            21 -> (receiver as PackageCompletionViewModel).refresh()
            22 -> {
                val viewModel = receiver as PackageCompletionViewModel
                val flow = viewModel.mutableState
                val completion = flow.value.completion
                // One finishing check guards all three outcomes below, and two of them set the
                // flag before launching.
                if (!flow.value.finishing) {
                    // The intake path needs a completion whose package requires intake and that
                    // has at least one habit.
                    if (completion != null &&
                        flow.value.completion?.userPackage?.intakeRequired == true &&
                        flow.value.completion?.habits?.isNotEmpty() == true
                    ) {
                        flow.update { it.copy(finishing = true) }
                        viewModel.viewModelScope.launch {
                            // durationDays caps the day count and defaults to 1 when absent.
                            val max = completion.userPackage?.durationDays ?: 1
                            val days = flow.value.days.ifBlank { "1" }.filter(Char::isDigit)
                            // Only digits are kept, with "1" used when none remain, and the result
                            // is clamped to 1..max. "12 days" gives 12, which becomes 10 when max
                            // is 10. Digits too long for an Int make toIntOrNull return null,
                            // which falls back to max.
                            val value = (days.ifBlank { "1" }.toIntOrNull() ?: max).coerceIn(1, max)
                            // Selected ids become habit names, and ids not found in
                            // completion.habits are dropped.
                            val habits = flow.value.selectedHabits.mapNotNull { id ->
                                completion.habits.firstOrNull { it.habitId == id }?.name
                            }
                            val startText = flow.value.startDate.trim()
                            // A non-empty start date must parse with packageCompletionStartFormat,
                            // or the flag is cleared with an error and nothing is saved. An empty
                            // date is sent as null.
                            if (startText.isNotEmpty() && packageCompletionStartFormat.parseOrNull(startText) == null) {
                                flow.update {
                                    it.copy(
                                        finishing = false,
                                        savedIntake = false,
                                        error = "Enter a date like 1 July or 2026-07-01.",
                                    )
                                }
                                return@launch
                            }
                            // The clamped day count feeds packageCompletionDisplaySpend for
                            // totalSpent, and the free-text fields are sent trimmed.
                            when (val result = viewModel.repository.saveIntake(
                                userPackageId = completion.userPackage?.userPackageId.orEmpty(),
                                habits = habits,
                                currency = flow.value.currency,
                                perDay = flow.value.perDay.trim(),
                                totalSpent = packageCompletionDisplaySpend(value, flow.value),
                                promise = flow.value.promise.trim(),
                                readiness = flow.value.readiness,
                                when_ = flow.value.`when`.trim(),
                                startedFrom = startText.ifEmpty { null },
                                howHard = flow.value.ease,
                            )) {
                                is Success -> flow.update {
                                    // Success marks the intake saved and zeroes the visible day
                                    // and avoided amount counters.
                                    it.copy(
                                        finishing = false,
                                        savedIntake = true,
                                        visibleDays = 0,
                                        avoidedAmount = 0,
                                    )
                                }
                                is Failure -> flow.update {
                                    it.copy(
                                        finishing = false,
                                        savedIntake = false,
                                        error = result.message,
                                    )
                                }
                            }
                        }
                    } else if (completion == null || completion.userPackage?.completionSeen == true) {
                        // Without a completion, or when the package's completion was already seen,
                        // the action only emits Done.
                        viewModel.events.trySend(PackageCompletionEvent.Done)
                    } else {
                        // Otherwise the package is marked done. Success sets the state's
                        // completionSeen, and failure shows a fixed message.
                        flow.update { it.copy(finishing = true) }
                        viewModel.viewModelScope.launch {
                            when (viewModel.repository.markDone(completion.userPackage?.userPackageId.orEmpty())) {
                                is Success -> flow.update {
                                    it.copy(finishing = false, completionSeen = true)
                                }
                                is Failure -> flow.update {
                                    it.copy(
                                        finishing = false,
                                        error = "Keep your package active until the end date.",
                                    )
                                }
                            }
                        }
                    }
                }
            }
            23 -> (receiver as PackageDetailHost).loadPackage()
            24 -> {
                val flow = (receiver as PackageDetailHost).uiState
                // Clears only discount.open and keeps the rest of the discount state.
                flow.update { it.copy(discount = it.discount.copy(open = null)) }
            }
            25 -> {
                val viewModel = receiver as PackageDetailHost
                val flow = viewModel.uiState
                val state = flow.value
                val detail = state.detail
                // Applying a code needs loaded detail, no purchase running and no quote in flight.
                // A blank or whitespace-only code does nothing.
                if (detail != null && !state.buying && !state.discount.loading) {
                    val code = state.discount.input.trim()
                    if (code.isNotEmpty()) {
                        // An earlier quote job is cancelled, and the new one is kept in job so
                        // clearing the discount can cancel it.
                        viewModel.job?.cancel()
                        flow.update { it.copy(discount = it.discount.copy(loading = true, error = null)) }
                        viewModel.job = viewModel.viewModelScope.launch {
                            when (val result = viewModel.repository.quote(viewModel.code, code)) {
                                is Success -> flow.update {
                                    // A successful quote replaces the pricing captured in detail,
                                    // closes the entry, empties the input and stores the returned
                                    // code.
                                    it.copy(
                                        detail = detail.copy(pricing = result.value),
                                        discount = it.discount.copy(
                                            loading = false,
                                            open = false,
                                            input = "",
                                            code = result.value.code,
                                        ),
                                    )
                                }
                                is Failure -> flow.update {
                                    val message = result.message
                                    it.copy(discount = it.discount.copy(loading = false, error = message))
                                }
                            }
                        }
                    }
                }
            }
            26 -> {
                val viewModel = receiver as PackageDetailHost
                val flow = viewModel.uiState
                // Clearing is blocked during a purchase. Otherwise the quote job is cancelled and
                // the discount state is rebuilt from DiscountUiState defaults.
                if (!flow.value.buying) {
                    viewModel.job?.cancel()
                    flow.update { it.copy(discount = DiscountUiState()) }
                }
            }
            27 -> {
                val viewModel = receiver as PackageDetailHost
                val flow = viewModel.uiState
                val detail = flow.value.detail
                // Buying is blocked while a quote loads. It sends the code of the pricing
                // currently in detail, which a successful quote will have replaced.
                if (detail != null && !flow.value.buying && !flow.value.discount.loading) {
                    flow.update { it.copy(buying = true, error = null) }
                    viewModel.viewModelScope.launch {
                        when (val result = viewModel.repository.buy(viewModel.code, detail.pricing.code)) {
                            is Success -> flow.update {
                                it.copy(buying = false, message = "Redirecting to payment...")
                            }
                            is Failure -> flow.update {
                                val message = result.message
                                it.copy(buying = false, error = message)
                            }
                        }
                    }
                }
            }
            28 -> (receiver as EmergencyVisitViewModel).startSession()
            else -> (receiver as EmergencyVisitViewModel).decrementStep()
        }
        // Every case reaches this single return, so invoke always yields Unit.
        return Unit
    }
}
