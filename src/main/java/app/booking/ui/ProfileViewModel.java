/*
 * Keeps a ReservationDetailUiState for one profileId in a MutableStateFlow. The constructor and
 * each refresh call set its two flags to true and false, keep the current reservation, and hand a
 * new ReservationDetailCoroutine for this view model to z8.E_2.A.
 */
package app.booking.ui;

import C8.T_2;
import kotlinx.coroutines.flow.MutableStateFlow;

import therapists.TherapistRemoteDataSource;

import androidx.lifecycle.ViewModel;

public final class ProfileViewModel extends ViewModel {
    public final TherapistRemoteDataSource repository; 
    public final int profileId;
    public final MutableStateFlow<ReservationDetailUiState> mutableState;
    public final MutableStateFlow<ReservationDetailUiState> state;

    public ProfileViewModel(final int profileId, final TherapistRemoteDataSource repository) {
        super();
        this.profileId = profileId;
        this.repository = repository;
                
        // Starts with a null reservation, so the first refresh carries null over.
        var mutableStatev = 
        		T_2.c(
        				new ReservationDetailUiState(
        						true, 
        						false, 
        						null));

        this.mutableState = mutableStatev;
        this.state = mutableStatev;
        this.refresh();
    }

    public final void refresh() {        
    	MutableStateFlow flow;
        Object value;
        // compareAndSet retries when another write lands after getValue, so a concurrent update is
        // not overwritten.
        do {
            flow = this.mutableState;
            value = flow.getValue();
        } while(!flow.compareAndSet(value, ((ReservationDetailUiState)value).copy(true, false, ((ReservationDetailUiState)value).getReservation())));
        
        z8.E_2.A(androidx.lifecycle.P_2.g(this), null, new ReservationDetailCoroutine(this, null), 3);
    }
}
