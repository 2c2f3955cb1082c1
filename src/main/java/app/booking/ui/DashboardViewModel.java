/*
 * Keeps a ReservationsUiState in a MutableStateFlow. The constructor and each refresh call set its
 * two flags to true and false, then hand a new ReservationsLoadCoroutine for this view model to
 * z8.E_2.A.
 */
package app.booking.ui;

import C8.T_2;
import kotlinx.coroutines.flow.MutableStateFlow;

import therapists.TherapistRemoteDataSource;

import androidx.lifecycle.ViewModel;

public final class DashboardViewModel extends ViewModel {
	public final TherapistRemoteDataSource repository;
    public final MutableStateFlow<ReservationsUiState> mutableState;
    /**
     * Refers to the same flow object as mutableState.
     */
    public final MutableStateFlow<ReservationsUiState> state;

    public DashboardViewModel(final TherapistRemoteDataSource repository) {
        super();
        this.repository = repository;
        this.mutableState = T_2.c(
        		new ReservationsUiState(
        				true, 
        				false, 
        				a8.s_2.a));
        this.state = this.mutableState;
        this.refresh();
    }

    public final void refresh() {
        MutableStateFlow flow;
        Object value;
        // compareAndSet retries if the value changed after getValue, so the reservations kept come
        // from the value actually replaced.
        do {
            flow = this.mutableState;
            value = flow.getValue();            
        } while (!flow.compareAndSet(value, ((ReservationsUiState)value).copy(true, false, ((ReservationsUiState)value).getReservations())));

        z8.E_2.A(androidx.lifecycle.P_2.g(this), null, new ReservationsLoadCoroutine(this, null), 3);
    }
}
