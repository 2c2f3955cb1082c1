/*
 * Holds habit picker UI state in a mutable state flow, with a read-only view and an event flow,
 * and starts a load on construction. load updates the state through a compare-and-set retry loop
 * and then launches HabitPickerLoadTask in viewModelScope. submitSelection launches
 * HabitSelectionTask with the chosen resource and id, and does not touch the state first.
 */
package app.packages.ui2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import app.emergency.visit.PackageRemoteSource;
import app.emergency.visit.PackageViewModel;
import app.flow.FlowHolder;
import app.resources.util.DefaultLocale;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;
import org.jetbrains.compose.resources.StringResource;

/**
 * Drives the package habit picker sheet presentation.
 */
public final class PackageDetailViewModel extends ViewModel {
    public final PackageRemoteSource repository;
    public final PackageViewModel dataSource;
    public final FlowHolder tracker;
    public final kotlinx.coroutines.flow.MutableStateFlow<PackageHabitPickerUiState> mutableState;
    public final StateFlow<PackageHabitPickerUiState> state;
    public final MutableSharedFlow mutableEvents;
    public final SharedFlow events;

    public PackageDetailViewModel(final PackageRemoteSource repository, final PackageViewModel dataSource, final FlowHolder tracker) {
        super();
        this.repository = repository;
        this.dataSource = dataSource;
        this.tracker = tracker;
        this.mutableState = C8.T_2.c(new PackageHabitPickerUiState(true, false, null, DefaultLocale.Empty, false));
        this.state = C8.T_2.f(this.mutableState);
        this.mutableEvents = C8.T_2.b(1, 5, null);
        this.events = FlowKt.asSharedFlow(this.mutableEvents);
        // Kept last so that mutableState exists when load reads it.
        this.load();
    }

    public final void load() {
        kotlinx.coroutines.flow.MutableStateFlow flow;
        Object value;
        do {
            flow = this.mutableState;
            // If another writer changes the value between getValue and compareAndSet, the set
            // fails and the loop reads the value again and rebuilds the copy.
            value = flow.getValue();
        } while (!flow.compareAndSet(value, PackageHabitPickerUiState.copy((PackageHabitPickerUiState) value, true, false, null, null, false, 28)));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new HabitPickerLoadTask(this, null));
    }

    public final void submitSelection(final StringResource item, final Integer id) {
        // Each call starts its own coroutine, independent of earlier calls, and a null id is
        // passed through unchanged.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new HabitSelectionTask(id, item, this, null));
    }

}
