/*
 * Keeps the package completion screen's state in a state flow and its one-shot events in a shared
 * flow. Construction starts a load and a pending-completion poller in the view model scope. A
 * successful fetch fills in the completion and, the first time only, fills keepIds with all of its
 * habits. toggleKeep then edits that set. finish sets a finishing flag and hands off to
 * saveCompletion or markPackageDone. Both jobs clear the flag through clearFinishing and may emit
 * CompletionSaved.
 */
package app.packages.ui2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth2.Failure
import app.auth2.Success
import app.emergency.visit.PackageRemoteSource
import app.emergency.visit.PackageViewModel
import com.cyvonix.app.features.packages.data.dto.PackageRunHabitDto
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** ViewModel for package completion state and user actions. */
class PackageCompletionViewModel(
    private val packageId: Int?,
    private val repository: PackageRemoteSource,
    internal val useCases: PackageViewModel,
) : ViewModel() {
    internal val mutableState = MutableStateFlow(
        PackageCompletionUiState(
            loading = true,
            failed = false,
            completion = null,
            finishing = false,
            keepIds = null,
        )
    )
    val state = mutableState.asStateFlow()

    /**
     * One buffer slot lets the jobs' non-suspending tryEmit calls hand an event to a collector
     * that is not ready yet.
     */
    internal val events = MutableSharedFlow<PackageCompletionEvent>(extraBufferCapacity = 1)
    val eventFlow = events.asSharedFlow()

    init {
        load()
        viewModelScope.launch { PendingCompletionPoller(this@PackageCompletionViewModel).run() }
    }

    fun load() {
        // Clears any earlier failure first, so a retry shows loading instead of the old error.
        mutableState.update { s -> s.copy(loading = true, failed = false) }
        viewModelScope.launch { fetch(showFailure = true) }
    }

    /** Adds [habitId] to the habits kept after the package, or takes it out. */
    fun toggleKeep(habitId: Int) {
        mutableState.update { s ->
            val keep = s.keepIds ?: emptySet()
            s.copy(keepIds = if (habitId in keep) keep - habitId else keep + habitId)
        }
    }

    /**
     * Closes the completion once: the kept habits are saved when the package asks for them, otherwise the
     * completion is only marked seen. The screen hears of it through [eventFlow].
     */
    fun finish() {
        val current = mutableState.value
        val completion = current.completion ?: return
        // Blocks a second finish while a save or dismissal runs. The flag stays set until
        // clearFinishing.
        if (current.finishing) return
        mutableState.update { s -> s.copy(finishing = true) }
        viewModelScope.launch {
            // Saving is chosen only when the package requires kept habits and has at least one. An
            // empty habit list only dismisses.
            if (completion.userPackage.habitsKeepRequired && completion.habits.isNotEmpty()) {
                saveCompletion(completion)
            } else {
                markPackageDone(completion)
            }
        }
    }

    private suspend fun fetch(showFailure: Boolean) {
        // A user load passes showFailure true and so asks with refresh false. A call with false
        // asks with refresh and never sets failed.
        when (val result = repository.fetchCompletions(packageId, refresh = !showFailure)) {
            is Success -> {
                val completion = result.value
                // keepIds is filled only while it is still null, so a refetch keeps the user's
                // toggles. For example, habits 3 and 5 first give {3, 5}.
                mutableState.update { s ->
                    s.copy(
                        loading = false,
                        failed = false,
                        completion = completion,
                        keepIds = s.keepIds
                            ?: completion.habits.map(PackageRunHabitDto::habitId).toSet(),
                    )
                }
            }

            is Failure -> mutableState.update { s ->
                s.copy(
                    loading = false,
                    failed = showFailure && s.completion == null,
                )
            }
        }
    }
}

/**
 * Called by both finishing jobs to lift the finish guard on each path they take.
 */
internal fun clearFinishing(viewModel: PackageCompletionViewModel) {
    viewModel.mutableState.update { s -> s.copy(finishing = false) }
}
