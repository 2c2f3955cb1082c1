package app.packages.ui2

import androidx.lifecycle.viewModelScope
import com.cyvonix.app.features.packages.data.dto.PackageCancellationReasonDto
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// PackageCancelContent's handlers on its view model (the back steps as MultiActionLambda 2 takes them).

/** One step back: Habits -> Reason, Reason -> Confirm. */
fun PackageViewModel.back() {
    mutableState.update {
        when (it.step) {
            PackageStep2.Habits -> it.copy(step = PackageStep2.Reason)
            PackageStep2.Reason -> it.copy(step = PackageStep2.Confirm)
            else -> it
        }
    }
}

/** From the confirm step on to picking a reason. */
fun PackageViewModel.toReason() {
    mutableState.update { it.copy(step = PackageStep2.Reason) }
}

fun PackageViewModel.selectReason(reason: PackageCancellationReasonDto) {
    mutableState.update { it.copy(reasonId = reason.id) }
}

fun PackageViewModel.updateText(text: String) {
    mutableState.update { it.copy(text = text) }
}

/** On to the habits to keep, once a reason is picked. */
fun PackageViewModel.submitReason() {
    mutableState.update { if (it.selectedReason != null) it.copy(step = PackageStep2.Habits) else it }
}

/** Adds [habitId] to the habits kept after cancelling, or takes it out. */
fun PackageViewModel.toggleKeep(habitId: Int) {
    mutableState.update { it.copy(keepIds = if (habitId in it.keepIds) it.keepIds - habitId else it.keepIds + habitId) }
}

fun PackageViewModel.openFinalCheck() {
    mutableState.update { it.copy(finalCheckOpen = true) }
}

/** Sends the cancel once: with the picked reason, the text and the kept habits. */
fun PackageViewModel.confirm() {
    val cur = mutableState.value
    val reason = cur.selectedReason ?: return
    if (cur.submitting) return
    mutableState.update { it.copy(submitting = true) }
    viewModelScope.launch { SubmitCancelContinuation(this@confirm, reason, cur).invoke() }
}
