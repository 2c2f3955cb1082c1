/*
 * Keeps the contact form state in a mutable state flow exposed through a read-only view, plus an
 * event flow, and starts loading as soon as the object is constructed. load first updates the
 * state through a compare-and-set retry loop and only then launches ContactFormLoadTask in
 * viewModelScope. Because the task runs in viewModelScope, it is cancelled when the view model is
 * cleared.
 */
package app.packages.ui2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import app.emergency.visit.PackageViewModel;
import app.ui.MutableEventFlow;
import app.ui.ObservableState;
import app.ui.ReadOnlyEventFlow;
import app.ui.StateFlows;

public final class ContactFormViewModel extends ViewModel {
    public final PackageViewModel repository;
    public final kotlinx.coroutines.flow.MutableStateFlow mutableState;
    public final ObservableState state;
    public final MutableEventFlow mutableEvents;
    public final ReadOnlyEventFlow events;
    public ContactFormViewModel(final PackageViewModel repository) {
        super();
        this.repository = repository;
        this.mutableState = StateFlows.stateOf(new ContactFormState("20:00", true, false, false));
        this.state = StateFlows.asReadOnly(this.mutableState);
        this.mutableEvents = StateFlows.eventsOf(1, 5, null);
        this.events = new ReadOnlyEventFlow(this.mutableEvents);
        // This must stay after every field assignment, because load reads mutableState and hands
        // this to the task.
        this.load();
    }

    public final void load() {
        kotlinx.coroutines.flow.MutableStateFlow flow;
        Object value;
        do {
            flow = this.mutableState;
            value = flow.getValue();
        } while (!flow.compareAndSet(value, ContactFormState.copy((ContactFormState) value, true, false, false, null, 12)));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ContactFormLoadTask(this, null));
    }

}
