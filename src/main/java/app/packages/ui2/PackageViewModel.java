/*
 * Holds screen state as a MutableStateFlow of PackageCancelUiState, exposes it also as state, and
 * starts loading as soon as it is built. Each update copies the current value inside a
 * compareAndSet loop, so it changes only the chosen fields of the latest value.
 */
package app.packages.ui2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.emergency.visit.PackageRemoteSource;

public final class PackageViewModel extends ViewModel {

    public final PackageRemoteSource repository;

    public final app.emergency.visit.PackageViewModel navigator;

    public final kotlinx.coroutines.flow.MutableStateFlow<PackageCancelUiState> mutableState;
    public final kotlinx.coroutines.flow.StateFlow<PackageCancelUiState> state;


    public PackageViewModel(final PackageRemoteSource repository,
                                   final app.emergency.visit.PackageViewModel navigator) {

        this.repository = repository;
        this.navigator = navigator;
        this.mutableState = C8.T_2.c(new PackageCancelUiState(
                true, false, null, PackageStep2.Confirm, null, "", a8.u_2.a, false, false, null));
        this.state = C8.T_2.f(this.mutableState);


        // Runs only after mutableState is assigned, since startLoading reads and updates it.
        startLoading();
    }

    // Marks the state as loading and starts loading the preview
    public final void startLoading() {
        Object value;
        kotlinx.coroutines.flow.MutableStateFlow d;
        // Retries whenever another writer replaced the value between getValue and compareAndSet,
        // so no concurrent update is lost.
        do {
            d = this.mutableState;
            value = d.getValue();
        } while (!d.compareAndSet(value, PackageCancelUiState.copy((PackageCancelUiState) value,
                true, false, null, null, null, null, null, false, false, null, 1020)));
        z8.E_2.A(ViewModelKt.getViewModelScope(this), null, new LoadCancelPreviewContinuation(this, null), 3);
    }

    /**
     * Passes true in the eighth position. The mask 895 has only bit 7 clear, just as 1020 in
     * startLoading has only bits 0 and 1 clear, where its two leading values are given.
     */
    public final void resetState() {
        Object value;
        kotlinx.coroutines.flow.MutableStateFlow d;
        do {
            d = this.mutableState;
            value = d.getValue();
        } while (!d.compareAndSet(value, PackageCancelUiState.copy((PackageCancelUiState) value, false, false, null, null, null, null, null, true, false, null, 895)));
    }
}
