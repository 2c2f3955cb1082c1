/*
 * Keeps a RecordsUiState in a MutableStateFlow. The constructor and each refresh call set its two
 * flags to true and false, keep the current records, and hand a new RecordsLoadCoroutine for this
 * view model to z8.E_2.A.
 */
package app.booking.ui;

import C8.T_2;
import kotlinx.coroutines.flow.MutableStateFlow;

import therapists.TherapistRemoteDataSource;

import androidx.lifecycle.ViewModel;

public final class ReportSharingViewModel extends ViewModel {
   
    public final TherapistRemoteDataSource repository;
    public final MutableStateFlow<RecordsUiState> mutableState;
    public final MutableStateFlow<RecordsUiState> state;

    public ReportSharingViewModel(TherapistRemoteDataSource repository) {
        super();
        this.repository = repository;
        this.mutableState = T_2.c(
        		new RecordsUiState(
        				true, 
        				false, 
        				a8.s_2.a));
        this.state = this.mutableState;
        this.refresh();
    }

    public final void refresh() {
        MutableStateFlow flow;
        Object value;
        // compareAndSet retries if the value changed after getValue, so a concurrent update is not
        // lost.
        do {
            flow = this.mutableState;
            value = flow.getValue();
        } while(!flow.compareAndSet(value, ((RecordsUiState)value).copy(true, false, ((RecordsUiState)value).getRecords())));

        z8.E_2.A(androidx.lifecycle.P_2.g(this), null, new RecordsLoadCoroutine(this, null), 3);
    }
}
