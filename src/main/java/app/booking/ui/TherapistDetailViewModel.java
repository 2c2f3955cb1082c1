/*
 * Keeps one therapist's ReservationUiState in a MutableStateFlow: loading and failed flags,
 * detail, meeting type, selected package id and a show-all-categories flag. loadDetails, which the
 * constructor also runs, sets the two flags to true and false while keeping the other four fields,
 * then hands a DetailSlotModeCoroutine for this view model to z8.E_2.A. Each of the three setters
 * replaces one field and copies the rest.
 */
package app.booking.ui;

import C8.T_2;
import kotlinx.coroutines.flow.MutableStateFlow;

import therapists.TherapistRemoteDataSource;

import androidx.lifecycle.ViewModel;

public final class TherapistDetailViewModel extends ViewModel {
    public final TherapistRemoteDataSource repository;
    public final int therapistId;
    public final MutableStateFlow<ReservationUiState> mutableState;
    public final MutableStateFlow<ReservationUiState> state;

    public TherapistDetailViewModel(int therapistId, TherapistRemoteDataSource repository) {
        super();
        this.therapistId = therapistId;
        this.repository = repository;
        // Starts with loading true, no detail, no meeting type, no package and showAllCategories
        // false; loadDetails then writes the same flags again.
        this.mutableState = T_2.c(new ReservationUiState(true, false, null, null, null, false));
        this.state = this.mutableState;
        this.loadDetails();
    }

    public final void loadDetails() {
    	MutableStateFlow flow;
    	Object value;
        do {
            flow = this.mutableState;
            value = flow.getValue();
        } while(!flow.compareAndSet(value, ((ReservationUiState)value).copy(true, false, ((ReservationUiState)value).getDetail(), ((ReservationUiState)value).getMeetingType(), ((ReservationUiState)value).getSelectedPackageId(), ((ReservationUiState)value).getShowAllCategories())));

        z8.E_2.A(androidx.lifecycle.P_2.g(this), null, new DetailSlotModeCoroutine(this, null), 3);
    }

    public final void selectMeetingType(String meetingType) {
        // This is a plain read followed by setValue, unlike the compareAndSet loop in loadDetails,
        // so a write landing between the two calls is replaced by this one.
        ReservationUiState value = (ReservationUiState) this.mutableState.getValue();
        this.mutableState.setValue(value.copy(value.getLoading(), value.getFailed(), value.getDetail(), meetingType, value.getSelectedPackageId(), value.getShowAllCategories()));
    }

    public final void selectPackage(int packageId) {
        ReservationUiState value = (ReservationUiState) this.mutableState.getValue();
        this.mutableState.setValue(value.copy(value.getLoading(), value.getFailed(), value.getDetail(), value.getMeetingType(), packageId, value.getShowAllCategories()));
    }

    public final void showAllCategories() {
        ReservationUiState value = (ReservationUiState) this.mutableState.getValue();
        // Only ever sets true; nothing in this class sets the flag back to false.
        this.mutableState.setValue(value.copy(value.getLoading(), value.getFailed(), value.getDetail(), value.getMeetingType(), value.getSelectedPackageId(), true));
    }
}
