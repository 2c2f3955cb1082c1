/*
 * Keeps an emergency-visit state flow, moves between the List, Steps and Done steps in response to
 * navigation, and hands reached steps to EmergencyUpdateTask through coroutines launched in
 * viewModelScope. Every state change is a compare-and-set retry loop over EmergencyState.copy, so
 * a concurrent writer causes a re-read instead of a lost update. The constructor fills every field
 * and then calls startSession, which updates the state and launches EmergencyLoadTask.
 */
package app.packages.ui2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import app.emergency.visit.PackageRemoteSource;
import app.resources.util.DefaultLocale;
import app.ui.MutableEventFlow;
import app.ui.StateFlows;
import com.cyvonix.app.features.packages.data.dto.EmergencyVisitUpdateRequest;

public final class EmergencyVisitViewModel extends ViewModel {
    /**
     * Highest step passed to reportStep so far; it starts at 0, so step 0 and negative steps are
     * never sent.
     */
    public int lastReportedStep;
    public final PackageRemoteSource repository;
    public final kotlinx.coroutines.flow.MutableStateFlow mutableState;
    /**
     * This is the same object as mutableState, not a read-only view; the same holds for events and
     * mutableEvents.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow state;
    public final MutableEventFlow mutableEvents;
    public final MutableEventFlow events;

    public EmergencyVisitViewModel(final PackageRemoteSource repository) {
        super();
        this.repository = repository;
        this.mutableState = StateFlows.stateOf(new EmergencyState(true, false, null, EmergencyStep.List, null, 0, null, DefaultLocale.Empty, false, false));
        this.state = this.mutableState;
        this.mutableEvents = StateFlows.eventsOf(1, 5, null);
        this.events = this.mutableEvents;
        this.startSession();
    }

    /** Handles a back press; returns true when the screen may be left. */
    public final boolean onBack() {
        final EmergencyState value = (EmergencyState) this.mutableState.getValue();
        final EmergencyStep step = value.step;
        // The order of the checks matters. In Steps with an index above 0, a back press goes one
        // step back. Steps at index 0, or any step other than List and Done, returns to the list.
        // Only List and Done let the screen be left.
        if (step == EmergencyStep.Steps && value.stepIndex > 0) {
            this.previousStep();
            return false;
        }
        if (step != EmergencyStep.List && step != EmergencyStep.Done) {
            this.showList();
            return false;
        }
        return true;
    }

    public final void showList() {
        kotlinx.coroutines.flow.MutableStateFlow flow;
        Object value;
        do {
            flow = this.mutableState;
            value = flow.getValue();
        } while (!flow.compareAndSet(value, EmergencyState.copy((EmergencyState) value, false, false, null, EmergencyStep.List, null, 0, null, null, false, false, 967)));
    }

    public final void startSession() {
        kotlinx.coroutines.flow.MutableStateFlow flow;
        Object value;
        do {
            flow = this.mutableState;
            value = flow.getValue();
        } while (!flow.compareAndSet(value, EmergencyState.copy((EmergencyState) value, true, false, null, null, null, 0, null, null, false, false, 1020)));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new EmergencyLoadTask(this, null));
    }

    /** Reports a reached step once; lower or repeated steps are ignored. */
    public final void reportStep(final int step) {
        // Example: after reportStep(2), calls with 2 or 1 return here, while reportStep(3) updates
        // the counter and sends.
        if (step <= this.lastReportedStep) {
            return;
        }
        // The counter advances before sendVisitUpdate checks the visit id, so a step dropped for a
        // null id is not sent again later.
        this.lastReportedStep = step;
        this.sendVisitUpdate(((EmergencyState) this.mutableState.getValue()).visitId, new EmergencyVisitUpdateRequest(Integer.valueOf(step), null, 6));
    }

    public final void previousStep() {
        kotlinx.coroutines.flow.MutableStateFlow flow;
        Object value;
        EmergencyState next;
        do {
            flow = this.mutableState;
            value = flow.getValue();
            next = (EmergencyState) value;
            final int index = next.stepIndex;
            // The index is checked again inside the loop on the freshly read value; at 0 the
            // unchanged state is written back, so the index never goes below 0.
            if (index > 0) {
                next = EmergencyState.copy(next, false, false, null, null, null, index - 1, null, null, false, false, 991);
            }
        } while (!flow.compareAndSet(value, next));
    }

    public final void sendVisitUpdate(final Integer visitId, final EmergencyVisitUpdateRequest request) {
        if (visitId == null) {
            return;
        }
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new EmergencyUpdateTask(this, visitId, request, null));
    }
}
