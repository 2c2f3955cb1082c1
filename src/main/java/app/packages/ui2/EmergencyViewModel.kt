package app.packages.ui2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth2.Empty
import app.auth2.Failure
import app.auth2.Success
import app.emergency.visit.PackageRemoteSource
import com.cyvonix.app.features.packages.data.dto.EmergencySituationDto
import com.cyvonix.app.features.packages.data.dto.EmergencyUnsentRequest
import com.cyvonix.app.features.packages.data.dto.EmergencyVisitUpdateRequest
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The emergency box: its situations, then for one situation the intensity before, the steps and the
 * intensity after. A visit is recorded from the first answer on; the steps seen and the answers are sent
 * to it as they come.
 */
class EmergencyViewModel(private val repository: PackageRemoteSource) : ViewModel() {
    private val mutableState = MutableStateFlow(
        UiState2(true, false, null, PackageStep.List, null, 0, null, emptySet(), false, false),
    )
    val state: StateFlow<UiState2> = mutableState.asStateFlow()

    private val closes = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** Emits when the box is closed to this user (a program-only feature). */
    val closeEvents: SharedFlow<Unit> = closes.asSharedFlow()

    init {
        load()
    }

    fun load() {
        mutableState.update { it.copy(loading = true, failed = false) }
        viewModelScope.launch {
            when (val result = repository.fetchEmergencyBox()) {
                is Success -> mutableState.update { it.copy(loading = false, box = result.data) }
                is Failure -> {
                    mutableState.update { it.copy(loading = false, failed = true) }
                    if (result.error == Empty) closes.tryEmit(Unit)
                }
            }
        }
    }

    fun selectSituation(situation: EmergencySituationDto) {
        val askBefore = mutableState.value.box?.intensityLevels?.isNotEmpty() == true
        mutableState.update {
            it.copy(phase = if (askBefore) PackageStep.Before else PackageStep.Steps, situation = situation,
                stepIndex = 0, visitId = null, unsentSaved = emptySet())
        }
        if (!askBefore) startVisit(situation, null)
    }

    /** The intensity before the steps; null when skipped. */
    fun answerBefore(level: Int?) {
        val situation = mutableState.value.situation ?: return
        mutableState.update { it.copy(phase = PackageStep.Steps, stepIndex = 0) }
        startVisit(situation, level)
    }

    private fun startVisit(situation: EmergencySituationDto, intensityBefore: Int?) {
        viewModelScope.launch {
            val result = repository.startVisit(situation.id, null, intensityBefore)
            if (result is Success) mutableState.update { it.copy(visitId = result.data.id) }
        }
    }

    fun next() {
        val current = mutableState.value
        val steps = current.situation?.steps ?: return
        if (current.stepIndex < steps.size - 1) {
            mutableState.update { it.copy(stepIndex = current.stepIndex + 1) }
            sendUpdate(EmergencyVisitUpdateRequest(stepsSeen = current.stepIndex + 2))
        } else {
            mutableState.update { it.copy(phase = PackageStep.After) }
            sendUpdate(EmergencyVisitUpdateRequest(stepsSeen = steps.size))
        }
    }

    fun previous() {
        mutableState.update { if (it.stepIndex > 0) it.copy(stepIndex = it.stepIndex - 1) else it }
    }

    /** The intensity after the steps; null when skipped. The visit is then complete. */
    fun answerAfter(level: Int?) {
        mutableState.update { it.copy(phase = PackageStep.Done) }
        sendUpdate(EmergencyVisitUpdateRequest(completed = true, intensityAfter = level))
    }

    fun backToList() {
        mutableState.update {
            it.copy(phase = PackageStep.List, situation = null, stepIndex = 0, visitId = null, unsentSaved = emptySet())
        }
    }

    /** Inside the steps, back goes one step back, from the other phases to the list; from the list it leaves. */
    fun back(onExit: () -> Unit) {
        val current = mutableState.value
        when {
            current.phase == PackageStep.Steps && current.stepIndex > 0 -> previous()
            current.phase != PackageStep.List && current.phase != PackageStep.Done -> backToList()
            else -> onExit()
        }
    }

    /** Keeps the message the user wrote and did not send, for the current step. */
    fun saveUnsent(text: String) {
        val current = mutableState.value
        val step = current.situation?.steps?.getOrNull(current.stepIndex) ?: return
        mutableState.update { it.copy(unsentSaving = true, unsentFailed = false) }
        viewModelScope.launch {
            val saved = repository.saveUnsent(EmergencyUnsentRequest(step.id, current.visitId, text)) is Success
            mutableState.update {
                it.copy(unsentSaving = false, unsentFailed = !saved, unsentSaved = if (saved) it.unsentSaved + step.id else it.unsentSaved)
            }
        }
    }

    fun editUnsent() {
        val current = mutableState.value
        val step = current.situation?.steps?.getOrNull(current.stepIndex) ?: return
        mutableState.update { it.copy(unsentSaved = it.unsentSaved - step.id) }
    }

    private fun sendUpdate(request: EmergencyVisitUpdateRequest) {
        val visitId = mutableState.value.visitId ?: return
        viewModelScope.launch { repository.updateVisit(visitId, request) }
    }
}
