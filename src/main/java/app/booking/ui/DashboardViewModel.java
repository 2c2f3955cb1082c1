package app.booking.ui;

import C8.T_2;
import C8.g0_2;

import therapists.TherapistRemoteDataSource;

import androidx.lifecycle.V_2;

public final class DashboardViewModel extends V_2 {
	public final TherapistRemoteDataSource repository;
    public final g0_2 mutableState;
    public final g0_2 state;

    public DashboardViewModel(final TherapistRemoteDataSource repository) {
        super();
        this.repository = repository;
        // The initial state sets the first flag and the second to false, and refresh then writes
        // these same flags again.
        this.mutableState = T_2.c(
        		new ReservationsUiState(
        				true, 
        				false, 
        				a8.s_2.a));
        this.state = this.mutableState;
        this.refresh();
    }

    public final void refresh() {
        g0_2 flow;
        Object value;
        // The read and the copy are retried until i accepts the value just read, so concurrent
        // changes are not overwritten.
        do {
            flow = this.mutableState;
            value = flow.getValue();            
        } while (!flow.i(value, ReservationsUiState.copy((ReservationsUiState)value, true, false, null, 4)));

        z8.E_2.A(androidx.lifecycle.P_2.g(this), null, new ReservationsLoadCoroutine(this, null), 3);
    }
}
