/*
 * Serves as a set of UI callbacks in one Function0, where kind picks an action and receiver is
 * cast to the type that action needs. The receiver can be a content detail, base, audio engine,
 * habit, package or analysis view model. Actions that start work check a busy or loading flag in
 * state, set it through an update and only then launch a coroutine in the receiver's
 * viewModelScope. Actions that take user input validate it against the current state snapshot
 * first.
 */
package app.ui.compose

import androidx.lifecycle.viewModelScope
import app.analysis.AnalysisLoadCoroutine
import journaling.ui.AnalysisViewModel2
import app.audio.AudioEngine2
import app.audio.PlaybackSpeeds
import app.audio.SelectionSets
import app.habits.remote.HabitKeys
import app.packages.ui.HabitRequestCoroutine
import app.packages.ui.MyHabitRequestCoroutine
import app.packages.ui.PackageViewModel
import app.ui.screens.CatalogHabit
import app.ui.screens.CustomHabit
import app.ui.screens.HabitViewModel
import app.ui.screens.SaveHabitsCoroutine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** Bound view model action used as a UI callback; [kind] selects which action runs. */
class ViewModelActionRef(
    val kind: Int,
    private val receiver: Any
) : Function0<Unit> {
    /**
     * Only swaps argument order. The kind passed must still be one whose branch casts to
     * PackageViewModel, or invoke throws ClassCastException.
     */
    constructor(viewModel: PackageViewModel, kind: Int) : this(kind, viewModel)

    /**
     * Each branch casts receiver unchecked, so matching kind to receiver type is a precondition.
     * Any kind outside 0 to 28 falls to the else branch and needs an AnalysisViewModel2.
     */
    override fun invoke() {
        when (kind) {
            0 -> {
                val vm = receiver as ContentDetailViewModel
                val content = vm.uiState.value.content
                // isBusy is set before the launch, so further invokes do nothing for as long as it
                // stays true.
                if (content != null && !vm.uiState.value.isBusy) {
                    vm.uiState.update { it.copy(isBusy = true) }
                    vm.viewModelScope.launch(block = ContentActionCoroutine(content, vm))
                }
            }
            1 -> (receiver as ContentDetailViewModel).startLoading()
            2 -> {
                val vm = receiver as ContentDetailViewModel
                val content = vm.uiState.value.content
                if (content != null) {
                    // If toTrack returns null the tap does nothing.
                    val track = ContentDetailViewModel.toTrack(content)
                    if (track != null) {
                        val client = vm.contentClient
                        // Tracks are compared by id, so a newly built track for the content
                        // already loaded still counts as the same one.
                        val current = client.playerState.value.track
                        // Tapping the track that is already loaded stops it, otherwise it starts playing.
                        if (current?.id == track.id) {
                            client.stop()
                        } else {
                            client.play(track)
                        }
                    }
                }
            }
            3 -> PlaybackSpeeds.cycleSpeed((receiver as ContentDetailViewModel).contentClient)
            4 -> {
                val vm = receiver as BaseViewModel
                vm.viewModelScope.launch(block = BaseRequestCoroutine(vm))
            }
            5 -> (receiver as AudioEngine2).stop()
            6 -> PlaybackSpeeds.cycleSpeed(receiver as AudioEngine2)
            7 -> (receiver as HabitViewModel).load()
            8 -> {
                val vm = receiver as HabitViewModel
                val s = vm.state.value
                // Trimming happens first, so whitespace-only input is ignored and duplicate checks
                // compare the trimmed text after HabitKeys normalization.
                val input = s.customInput.trim()
                if (input.isNotEmpty()) {
                    val alreadyExists = s.customHabits.any { HabitKeys.normalize(it) == HabitKeys.normalize(input) }
                    // A duplicate clears the input field, while the over-limit case below keeps
                    // the typed text.
                    if (alreadyExists) {
                        vm.showMessage("\u0627\u06cc\u0646 \u0639\u0627\u062f\u062a \u0631\u0648 \u0642\u0628\u0644\u0627\u064b \u0627\u0636\u0627\u0641\u0647 \u06a9\u0631\u062f\u06cc")
                        vm.state.update { it.copy(customInput = "") }
                    } else if (s.customHabits.size + SelectionSets.collectSelected(s.selectedCatalogIds, s.catalogItems).size >= 2) {
                        vm.showMessage("\u062d\u062f\u0627\u06a9\u062b\u0631 \u06f2 \u0639\u0627\u062f\u062a \u0645\u06cc\u200c\u062a\u0648\u0646\u06cc \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc")
                    } else {
                        vm.state.update { it.copy(customHabits = it.customHabits + input, customInput = "") }
                    }
                }
            }
            9 -> {
                val vm = receiver as HabitViewModel
                // This uses the same guard pattern as kind 0, with isSaving blocking a second save
                // while it is true.
                if (!vm.state.value.isSaving) {
                    vm.state.update { it.copy(isSaving = true) }
                    vm.viewModelScope.launch(block = SaveHabitsCoroutine(vm))
                }
            }
            // Kinds 10 and 11 share one action, as do 15 and 18, 19 and 20, 22 and 23, and 25 and
            // 28.
            10, 11 -> (receiver as HabitViewModel).dismiss()
            12 -> {
                val vm = receiver as HabitViewModel
                val removingId = vm.state.value.pendingRemoval
                if (removingId != null) {
                    // The target is read before update, and pendingRemoval is cleared in the same
                    // update that removes the habit.
                    vm.state.update { s ->
                        val updated = when (removingId) {
                            is CatalogHabit -> s.copy(selectedCatalogIds = SelectionSets.withoutItem(s.selectedCatalogIds, removingId.id))
                            is CustomHabit -> s.copy(customHabits = s.customHabits.filterNot { HabitKeys.normalize(it) == HabitKeys.normalize(removingId.name) })
                        }
                        updated.copy(pendingRemoval = null)
                    }
                }
            }
            13 -> (receiver as PackageViewModel).load()
            14 -> (receiver as PackageViewModel).refresh(true)
            15 -> (receiver as PackageViewModel).dismissTrackerModal()
            16 -> {
                val packageViewModel = receiver as PackageViewModel
                val state = packageViewModel.uiStateMutable.value
                // getOrNull turns an out-of-range step index into a no-op instead of an exception.
                val question = state.trackers.getOrNull(state.trackerStepIndex)
                if (question != null) {
                    val choices = packageViewModel.uiStateMutable.value.selectedChoices
                    // The range is inclusive. With minChoice 1 and maxChoice 3, zero or four
                    // selected choices are ignored and nothing is submitted.
                    if (choices.size in question.minChoice..question.maxChoice) {
                        packageViewModel.addItems(question.id, choices.toList())
                    }
                }
            }
            17 -> {
                val packageViewModel = receiver as PackageViewModel
                val state = packageViewModel.uiStateMutable.value
                val question = state.trackers.getOrNull(state.trackerStepIndex)
                // Optional questions can be skipped with an empty answer.
                if (question != null && question.minChoice == 0) {
                    packageViewModel.addItems(question.id, emptyList())
                }
            }
            18 -> (receiver as PackageViewModel).dismissTrackerModal()
            19 -> (receiver as PackageViewModel).dismissHabit()
            20 -> (receiver as PackageViewModel).dismissHabit()
            21 -> {
                val pvm = receiver as PackageViewModel
                val habitId = pvm.uiStateMutable.value.habitId
                if (habitId != null) {
                    // While isHabitLoading is true, repeated taps launch no second request.
                    if (!pvm.uiStateMutable.value.isHabitLoading) {
                        pvm.uiStateMutable.update { it.copy(isHabitLoading = true) }
                        pvm.viewModelScope.launch(block = HabitRequestCoroutine(pvm, habitId))
                    }
                }
            }
            22 -> (receiver as PackageViewModel).dismissMyHabit()
            23 -> (receiver as PackageViewModel).dismissMyHabit()
            24 -> {
                val pvm = receiver as PackageViewModel
                val myHabit = pvm.uiStateMutable.value.myHabit
                // The request runs only when a habit is present and no load is in progress, and
                // the flag is set before the launch.
                if (myHabit != null && !pvm.uiStateMutable.value.isMyHabitLoading) {
                    pvm.uiStateMutable.update { it.copy(isMyHabitLoading = true) }
                    pvm.viewModelScope.launch(block = MyHabitRequestCoroutine(pvm, myHabit))
                }
            }
            25 -> (receiver as PackageViewModel).dismissPackageTracker()
            26 -> {
                val pvm = receiver as PackageViewModel
                // This follows the same min/max rule as kind 16, but reads the question and
                // choices from the package tracker fields instead of the tracker step list.
                val question = pvm.uiStateMutable.value.getPackageTrackerQuestion()
                if (question != null) {
                    val choices = pvm.uiStateMutable.value.packageTrackerChoices
                    if (choices.size in question.minChoice..question.maxChoice) {
                        pvm.addPackageTrackerItems(question.id, choices.toList())
                    }
                }
            }
            27 -> {
                val pvm = receiver as PackageViewModel
                val question = pvm.uiStateMutable.value.getPackageTrackerQuestion()
                // Optional questions can be skipped with an empty answer.
                if (question != null && question.minChoice == 0) {
                    pvm.addPackageTrackerItems(question.id, emptyList())
                }
            }
            28 -> (receiver as PackageViewModel).dismissPackageTracker()
            else -> {
                // This branch is the fallback for every kind not listed above.
                val analysisViewModel = receiver as AnalysisViewModel2
                analysisViewModel.viewModelScope.launch(block = AnalysisLoadCoroutine(analysisViewModel))
            }
        }
    }
}
