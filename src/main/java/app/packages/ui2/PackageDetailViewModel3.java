/*
 * Keeps the companion screen state in a MutableStateFlow exposed read-only as state, and publishes
 * a separate shared flow, events, as eventFlow. The constructor builds both flows and then calls
 * refresh. refresh sets the first two flags of the state to true and false, keeps the companions,
 * selected, picked and saving values, and launches CompanionsLoadJob with this ViewModel.
 */
package app.packages.ui2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.emergency.visit.PackageRemoteSource;
import app.emergency.visit.PackageViewModel;

public final class PackageDetailViewModel3 extends ViewModel {

    public final PackageRemoteSource repository;
    public final PackageViewModel session;
    public final kotlinx.coroutines.flow.MutableStateFlow<CompanionUiState> mutableState;
    public final kotlinx.coroutines.flow.StateFlow<CompanionUiState> state;
    public final kotlinx.coroutines.flow.MutableSharedFlow events;
    public final kotlinx.coroutines.flow.SharedFlow eventFlow;

    public PackageDetailViewModel3(PackageRemoteSource repository, PackageViewModel session) {
        this.repository = repository;
        this.session = session;

        kotlinx.coroutines.flow.MutableStateFlow stateFlow = C8.T_2.c(new CompanionUiState());
        this.mutableState = stateFlow;
        this.state = C8.T_2.f(stateFlow);
        kotlinx.coroutines.flow.MutableSharedFlow mutableEventFlow = C8.T_2.b(1, 5, null);
        this.events = mutableEventFlow;
        this.eventFlow = kotlinx.coroutines.flow.FlowKt.asSharedFlow(mutableEventFlow);
        
        // Runs last, so both flows already exist when refresh reads mutableState.
        refresh();
    }

    public final void refresh() {
        kotlinx.coroutines.flow.MutableStateFlow stateFlow;
        Object value;
        // Retry until the state update wins against concurrent writers, then start loading.
        do {
            stateFlow = this.mutableState;
            value = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(value, ((CompanionUiState) value).copy(true, false, ((CompanionUiState) value).getCompanions(), ((CompanionUiState) value).getSelected(), ((CompanionUiState) value).getPicked(), ((CompanionUiState) value).getSaving())));
        // The job is launched only after compareAndSet succeeds, so it starts from the updated
        // state. It runs in viewModelScope, which is cancelled when the ViewModel is cleared.
        z8.E_2.A(ViewModelKt.getViewModelScope(this), null, new CompanionsLoadJob(this), 3);
    }
}
