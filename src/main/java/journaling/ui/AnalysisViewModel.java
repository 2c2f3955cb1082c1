/*
 * Gathers the state for recording and analysis: a VoiceUiState flow that starts at
 * RecordingState.Idle, a prompt-availability flow from a PromptAvailabilityHolder built on the
 * same repository, the monitor's state flow, and a shared flow for one-off events. It also owns a
 * job and a pending ByteHolder. When the model is cleared, onCleared cancels the job, stops the
 * recorder and drops the pending ByteHolder.
 */
package journaling.ui;

import app.audio.ByteHolder;
import app.audio.JournalRecorder;
import app.dispatch.RetryHolder;
import app.emergency.visit.PackageViewModel;
import app.flow.FlowHolder;
import journaling.remote.JournalingRemoteSource;
import app.user.remote.Monitor;
import kotlinx.coroutines.Job;

public final class AnalysisViewModel extends androidx.lifecycle.ViewModel {
    public final JournalingRemoteSource repository;
    public final JournalRecorder eventTracker;
    public final Integer initialRange;
    public final PackageViewModel source;
    public final FlowHolder sessionStore;
    /**
     * This flow is not created here. It is the monitor's own stateFlow, so it reflects whatever
     * the monitor writes to it.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow windowFlow;
    public final PromptAvailabilityHolder dataSource;
    public final kotlinx.coroutines.flow.MutableStateFlow dataFlow;
    public final kotlinx.coroutines.flow.MutableStateFlow uiState;
    public final kotlinx.coroutines.flow.MutableStateFlow uiStateFlow;
    public final kotlinx.coroutines.flow.MutableSharedFlow events;
    public final kotlinx.coroutines.flow.MutableSharedFlow eventFlow;
    /**
     * Null until a caller assigns it; onCleared checks for null before cancelling.
     */
    public Job job;
    public ByteHolder pendingRequest;

    public AnalysisViewModel(JournalingRemoteSource repository, JournalRecorder eventTracker, Monitor monitor, Integer initialRange, PackageViewModel source, FlowHolder sessionStore) {
        this.repository = repository;
        this.eventTracker = eventTracker;
        this.initialRange = initialRange;
        this.source = source;
        this.sessionStore = sessionStore;
        this.windowFlow = monitor.stateFlow;
        // The holder shares repository with this model, and its state flow becomes dataFlow.
        PromptAvailabilityHolder holder = new PromptAvailabilityHolder(repository, androidx.lifecycle.P_2.g(this));
        this.dataSource = holder;
        this.dataFlow = holder.getStateFlow();
        kotlinx.coroutines.flow.MutableStateFlow state = C8.T_2.c(new VoiceUiState(RecordingState.Idle, 0, false, false, false, false, false));
        this.uiState = state;
        // uiState and uiStateFlow refer to the same flow object, as do events and eventFlow below.
        this.uiStateFlow = state;
        kotlinx.coroutines.flow.MutableSharedFlow sharedFlow = C8.T_2.b(1, 5, null);
        this.events = sharedFlow;
        this.eventFlow = sharedFlow;
    }

    // Cancels the running job, stops the recorder and drops the pending request.
    @Override
    protected final void onCleared() {
        kotlinx.coroutines.Job previousJob = this.job;
        if (previousJob != null) { previousJob.cancel(null); }
        this.eventTracker.stop();
        this.pendingRequest = null;
    }
}
