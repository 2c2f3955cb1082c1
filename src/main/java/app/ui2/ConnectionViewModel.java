/*
 * Holds one UI state flow for a connection screen built from an optional address. A null address,
 * or one that fails the x0 check, sets a fixed state right away; otherwise a ReservationVerifyJob
 * is started with this view model.
 */
package app.ui2;

import C8.T_2;
import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.lifecycle.P_2;
import androidx.lifecycle.ViewModel;

import z8.E_2;

public final class ConnectionViewModel extends ViewModel {
    public final String address;
    public final therapists.TherapistRemoteDataSource repository;
    public final MutableStateFlow<UiState> state;
    public final MutableStateFlow<UiState> uiState;

    public ConnectionViewModel(String str, therapists.TherapistRemoteDataSource repository) {
        this.address = str;
        this.repository = repository;
        MutableStateFlow<UiState> flow = T_2.c(new UiState());
        this.state = flow;
        // state and uiState refer to the same flow object, so a value written through state is the
        // one uiState observers see.
        this.uiState = flow;
        if (str == null || w8.l_2.x0(str)) {
            flow.setValue(new UiState(false, false, "", false, null));
        } else {
            // The verify job gets this view model, so it can write its results into state.
            E_2.A(P_2.g(this), null, new ReservationVerifyJob(this, null), 3);
        }
    }
}
