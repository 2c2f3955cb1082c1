/*
 * Turns one function-reference object into a zero-argument callback for many screens. The
 * constructor fixes caseId, and invoke uses it to pick a branch that casts the bound receiver to
 * the view model or View that branch expects, then runs one action on it. Most branches read the
 * current state value and stop if a busy flag is already set. Otherwise they set that flag, launch
 * a coroutine in the view model's scope, and fold the Success or Failure result back into state
 * with update.
 */
package app.packages.ui2

import android.os.Build
import android.view.View
import android.view.contentcapture.ContentCaptureSession
import androidx.lifecycle.viewModelScope
import app.account.delete.*
import app.auth2.Failure
import app.auth2.Success
import app.insights.ui.*
import app.resources.strings.PackageStrings3
import app.scoring.ui2.RewardsViewModel
import app.scoring.ui2.WeeklySummaryViewModel
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * All constructor arguments except caseId go straight to FunctionReferenceImpl. caseId alone
 * selects the branch in invoke, so if caseId and the bound receiver's type don't match, the cast
 * throws ClassCastException.
 */
class ActionDispatcher(
    arity: Int, intrinsic: Any?, ownerClass: Class<*>,
    name: String, descriptor: String, flags: Int, private val caseId: Int,
) : FunctionReferenceImpl(arity, intrinsic, ownerClass, name, descriptor, flags), Function0<Any?> {
    /**
     * Returns Unit for every branch except 13, which returns what v0 yields, and 23, which returns
     * the result of c_2 or null.
     */
    override fun invoke(): Any? {
        when (caseId) {
        // Advances one step, or finishes on the last one, and passes reportProgress a 1-based
        // count. With 3 steps and stepIndex 1, the index becomes 2 and progress 3 is reported. At
        // stepIndex 2 (which is >= 3 - 1), progress 3 is reported and the phase moves to After. A
        // null situation or step list makes this a no-op via return@run.
        0 -> { val e = receiver; run { e as EmergencyVisitViewModel; val cur = e.state.value; val s = cur.situation ?: return@run; val steps = s.steps ?: return@run; val n = steps.size
                if (cur.stepIndex >= n - 1) { e.reportProgress(n); e.state.update { it.copy(phase = EmergencyStep.After) } } else { e.state.update { it.copy(stepIndex = cur.stepIndex + 1) }; e.reportProgress(cur.stepIndex + 2) } } }
        1 -> { val e = receiver; run { e as EmergencyVisitViewModel; e.resetToList() } }
        2 -> { val e = receiver; run { e as PackageHabitPickerViewModel; e.load() } }
        3 -> { val e = receiver; run { e as PackageHabitPickerViewModel; val cur = e.state.value
                // Blocks a second save while one is in flight; the flag is set before the launch,
                // so a repeated tap sees it.
                if (cur.saving) return Unit
                // With no picker the minimum is 0, so any selection passes. For example, 1
                // selected against a minCount of 3 shows the error and saves nothing.
                if (cur.selectedIds.size < (cur.picker?.minCount ?: 0)) { e.showMinCountError(PackageStrings3.minCountError.value, cur.picker?.minCount ?: 0); return Unit }
                e.state.update { it.copy(saving = true) }
                e.viewModelScope.launch {
                    // On success, saving stays true here and control passes to pickReminderOrOpen;
                    // only a failure clears it, together with the min-count error.
                    when (val r = e.packageRemote.savePackageCategories(cur.selectedIds)) {
                        is Success -> { e.pickReminderOrOpen() }
                        is Failure -> e.state.update { it.copy(saving = false, showMinCountError = false, errorMessageRes = r.errorMessageRes()?.key, errorMessage = r.errorText()) }
                    }
                } } }
        4 -> { val e = receiver; run { e as PackageIntakeViewModel; e.loadQuestions() } }
        5 -> { val e = receiver; run { e as PackageIntakeViewModel; e.state.update { it.copy(onIntro = false) } } }
        6 -> { val e = receiver; run { e as PackageIntakeViewModel; e.advance() } }
        7 -> { val e = receiver; run { e as PackageIntakeViewModel
                // Steps back one question and hides the required error; at index 0 the state is
                // returned unchanged.
                e.state.update { if (it.index > 0) it.copy(index = it.index - 1, showRequiredError = false) else it } } }
        8 -> { val e = receiver; run { e as PackageIntakeViewModel; val cur = e.state.value
                if (cur.submitting) return Unit
                val q = cur.currentQuestion()
                // A null current question counts as answered, so it never blocks the step.
                val ok = q == null || PackageScreenContent.isQuestionAnswered(q, cur.answers[q.id])
                if (!ok) { e.state.update { it.copy(showRequiredError = true) }; return Unit }
                // On the last question this hands off to advance instead of moving the index. With
                // 5 questions, index 4 calls advance, while index 3 moves to 4.
                if (cur.index >= cur.questions().size - 1) e.advance()
                else e.state.update { it.copy(index = it.index + 1, showRequiredError = false) } } }
        9 -> { val e = receiver; run { e as PackagePathViewModel; e.load() } }
        10 -> { val e = receiver; run { e as ReminderTimeViewModel; e.load() } }
        11 -> { val e = receiver; run { e as ReminderTimeViewModel; if (e.state.value.starting) return Unit
                e.state.update { it.copy(starting = true) }
                // On success, the returned value becomes openUrl, and pendingNextPackage is read
                // inside the update. A result that is neither Success nor Failure clears starting
                // and leaves both error fields null.
                e.viewModelScope.launch { val r = e.remoteSource.startReminders(); e.state.update { s ->
                        if (r is Success) s.copy(starting = false, done = true, nextPackageCardId = e.pendingNextPackage(), openUrl = r.value, errorMessageRes = null, errorMessage = null)
                        else s.copy(starting = false, errorMessageRes = (r as? Failure)?.errorMessageRes(), errorMessage = (r as? Failure)?.errorText())
                    } } } }
        12 -> { val e = receiver; run { e as PathViewModel; e.refresh() } }
        13 -> { val e = receiver; run { e as S.e_2; return e.v0() } }
        14 -> { val e = receiver; run { e as AccountDeletionLoader; e.load() } }
        15 -> { val e = receiver; run { e as AccountSessionHolder; e.viewModelScope.launch { e.tokens.flush() } } }
        16 -> { val e = receiver; run { e as DeletionViewModelDeps; e.viewModelScope.launch { e.tokens.reset() } } }
        // The trimmed name is both checked and sent, so a name made only of spaces is rejected and
        // never reaches setName.
        17 -> { val e = receiver; run { e as AccountDeletionViewModel; val name = e.state.value.name.trim()
                if (name.isEmpty() || e.state.value.saving) return@run
                e.state.update { it.copy(saving = true) }
                // The stored name comes from the repository result, not from the local trimmed
                // value.
                e.viewModelScope.launch { when (val result = e.repository.setName(name)) {
                        is Failure -> e.state.update { it.copy(saving = false, errorMessage = result.errorText()) }
                        is Success -> e.state.update { it.copy(saving = false, name = result.value.name, errorMessageRes = null, errorMessage = null) } } } } }
        // Deletion moves through Idle, Confirming, SendingCode, AwaitingCode, Deleting and
        // Deleted. Each branch acts only from the step it expects, so out-of-order taps are
        // ignored.
        18 -> { val e = receiver; run { e as AccountDeletionViewModel; if (e.state.value.deleteStep == DeletionStep.Idle) e.state.update { it.copy(deleteStep = DeletionStep.Confirming) } } }
        19 -> { val e = receiver; run { e as AccountDeletionViewModel; if (e.state.value.deleteStep != DeletionStep.Confirming) return@run
                // The entered code is cleared before the SMS request; a failed request returns to
                // Confirming with the error text.
                e.state.update { it.copy(deleteStep = DeletionStep.SendingCode, deleteCode = "") }; e.viewModelScope.launch { when (val r = e.repository.requestAccountDeletionSms()) { is Success -> e.state.update { s -> s.copy(deleteStep = DeletionStep.AwaitingCode) }; is Failure -> e.state.update { it.copy(deleteStep = DeletionStep.Confirming, errorMessage = r.errorText()) } } } } }
        20 -> { val e = receiver; run { e as AccountDeletionViewModel; val s = e.state.value
                // A code shorter than 6 characters, such as 5 digits, is ignored. A failed
                // confirmation returns to AwaitingCode so the user can retry.
                if (s.deleteStep != DeletionStep.AwaitingCode || s.deleteCode.length < 6) return@run
                e.state.update { it.copy(deleteStep = DeletionStep.Deleting) }; e.viewModelScope.launch { when (val r = e.repository.confirmAccountDeletion(s.deleteCode)) { is Success -> e.state.update { it.copy(deleteStep = DeletionStep.Deleted, deleted = true) }; is Failure -> e.state.update { it.copy(deleteStep = DeletionStep.AwaitingCode, errorMessageRes = r.errorMessageRes()?.key, errorMessage = r.errorText()) } } } } }
        // Returns to Idle and clears the code unless isBusy reports a request in progress.
        21 -> { val e = receiver; run { e as AccountDeletionViewModel; if (!e.state.value.isBusy()) e.state.update { it.copy(deleteStep = DeletionStep.Idle, deleteCode = "") } } }
        22 -> { val e = receiver; run { e as FilterViewModel; val cur = e.state.value; if (cur.submitting) return Unit
                val categoryId = cur.selectedCategoryId
                if (cur.title.isBlank() || cur.description.isBlank() || categoryId == null) { e.state.update { it.copy() }; return@run }
                e.state.update { it.copy(submitting = true) }
                // On success, the id is kept both as reference and as its string form in
                // referenceText.
                e.viewModelScope.launch { when (val result = e.repository.submitReport(cur.title, cur.description, categoryId, cur.photoUri)) {
                        is Failure -> e.state.update { it.copy(submitting = false, errorMessageRes = result.errorMessageRes()?.key, errorMessage = result.errorText()) }
                        is Success -> e.state.update { it.copy(submitting = false, isSaved = true, reference = result.value.id, referenceText = result.value.id.toString(), errorMessageRes = null, errorMessage = null) } } } } }
        // On newer devices both SDK checks run. The second returns early only when a session is
        // found; otherwise null is returned.
        23 -> { val e = receiver; run { e as View; val sdk = Build.VERSION.SDK_INT; if (sdk >= 30) A1.b_2.f(e)
                if (sdk >= 29) { val session: ContentCaptureSession? = X0.b_2.a(e); if (session != null) return X0.c_2(session, e) }
                return null } }
        24 -> { val e = receiver; run { e as HabitReportViewModel; e.load() } }
        25 -> { val e = receiver; run { e as HabitReportViewModel; e.load() } }
        26 -> { val e = receiver; run { e as LoadViewModel; e.load() } }
        27 -> { val e = receiver; run { e as HabitViewModel; val cur = e.state.value; if (cur.generating) return Unit
                val days = cur.periodDays
                e.state.update { it.copy(generating = true) }
                // days is captured before the launch, so the result is recorded against the period
                // that was requested.
                e.viewModelScope.launch { when (val result = e.remoteSource.generateWeeklyReport(days)) {
                        is Failure -> e.state.update { it.copy(generating = false, errorMessage = result.errorText()) }
                        is Success -> e.state.update { it.copy(generating = false, periodDays = days) } } } } }
        28 -> { val e = receiver; run { e as RewardsViewModel; e.state.update { it.copy(redeemedCode = null) } } }
        else -> { val e = receiver; run { e as WeeklySummaryViewModel; if (e.state.value.canGoPrevious) e.goToMonth(e.state.value.month - 1) } }
        }
        // Reached by branches that finish normally or leave via return@run; early exits with
        // return Unit give the same value.
        return Unit
    }
}
