package app.packages.ui2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import app.emergency.visit.PackageRemoteSource;
import app.emergency.visit.PackageViewModel;
import app.flow.FlowHolder;
import app.resources.util.DefaultLocale;
import app.resources.PickerItem;
import app.ui.MutableEventFlow;
import app.ui.ObservableState;
import app.ui.ReadOnlyEventFlow;
import app.ui.StateFlows;

/**
 * Drives the package habit picker sheet presentation.
 */
public final class PackageDetailViewModel extends ViewModel {
    public final PackageRemoteSource repository;
    public final PackageViewModel dataSource;
    public final FlowHolder tracker;
    public final kotlinx.coroutines.flow.MutableStateFlow mutableState;
    public final ObservableState state;
    public final MutableEventFlow mutableEvents;
    public final ReadOnlyEventFlow events;

    public PackageDetailViewModel(final PackageRemoteSource repository, final PackageViewModel dataSource, final FlowHolder tracker) {
        super();
        this.repository = repository;
        this.dataSource = dataSource;
        this.tracker = tracker;
        // Starts in the loading state, and load sets that flag again right away.
        this.mutableState = StateFlows.stateOf(new PackageHabitPickerUiState(true, false, null, DefaultLocale.Empty, false));
        this.state = StateFlows.asReadOnly(this.mutableState);
        this.mutableEvents = StateFlows.eventsOf(1, 5, null);
        this.events = new ReadOnlyEventFlow(this.mutableEvents);
        // Called after state and events exist, because the task may write to both.
        this.load();
    }

    public final void load() {
        kotlinx.coroutines.flow.MutableStateFlow flow;
        Object value;
        do {
            flow = this.mutableState;
            value = flow.getValue();
        } while (!flow.compareAndSet(value, PackageHabitPickerUiState.copy((PackageHabitPickerUiState) value, true, false, null, null, false, 28)));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new HabitPickerLoadTask(this, null));
    }

    public final void submitSelection(final PickerItem item, final Integer id) {
        // This does not change state here. A null id is passed to the task as is.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new HabitSelectionTask(id, item, this, null));
    }

}
