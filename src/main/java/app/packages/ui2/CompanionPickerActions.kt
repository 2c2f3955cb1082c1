package app.packages.ui2

import androidx.lifecycle.viewModelScope
import app.auth2.Success
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// The companion picker's actions on PackageDetailViewModel3 (PackageCompanionRoute: onPick, onConfirm).

@Suppress("UNCHECKED_CAST")
private val PackageDetailViewModel3.companionState: MutableStateFlow<CompanionUiState>
    get() = mutableState as MutableStateFlow<CompanionUiState>

/** Picks companion [id]; ignored while the choice is being saved. */
fun PackageDetailViewModel3.pick(id: Int) {
    companionState.update { if (it.saving) it else it.copy(picked = id) }
}

/** Saves the picked companion; a saved choice is announced once on eventFlow. */
fun PackageDetailViewModel3.confirm() {
    val current = companionState.value
    val picked = current.picked ?: return
    if (current.saving) return
    companionState.update { it.copy(saving = true) }
    viewModelScope.launch {
        val result = session.selectCompanion(picked)
        companionState.update { it.copy(saving = false) }
        if (result is Success) events.emit(Unit)
    }
}
