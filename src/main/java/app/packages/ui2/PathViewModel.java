/*
 * Keeps the packages screen state in a MutableStateFlow exposed as stateFlow and changes it only
 * through compareAndSet loops. The constructor sets loading, calls refresh, and hands two reminder
 * coroutines to z8.E_2.A. refresh reloads through LoadAllContinuation. showMessage marks a
 * reminder save in progress and passes the requested values to ReloadPackageCoroutine.
 */
package app.packages.ui2;

import app.emergency.visit.PackageRemoteSource;
import app.emergency.visit.PackageViewModel;
import app.emergency.visit.PurchaseVerifier;

public final class PathViewModel extends androidx.lifecycle.ViewModel {
    public final PackageRemoteSource repository;
    public final PackageViewModel sessionSource;
    public final PurchaseVerifier messageSource;
    public final kotlinx.coroutines.flow.MutableStateFlow<PackagesUiState> state;
    public final kotlinx.coroutines.flow.StateFlow<PackagesUiState> stateFlow;

    public PathViewModel(PackageRemoteSource packageRemoteSource, PackageViewModel packageViewModel, PurchaseVerifier purchaseVerifier) {
        this.repository = packageRemoteSource;
        this.sessionSource = packageViewModel;
        this.messageSource = purchaseVerifier;
        java.util.List emptyList = a8.s_2.a;
        // Both list fields start as the same object, a8.s_2.a, with me null and loading true,
        // which matches the refresh started just below.
        this.state = C8.T_2.c(new PackagesUiState(true, false, emptyList, null, emptyList, false));
        this.stateFlow = C8.T_2.f(this.state);
        refresh();
        z8.E_2.A(androidx.lifecycle.P_2.g(this), null, new ReminderCheckCoroutine(this), 3);
        z8.E_2.A(androidx.lifecycle.P_2.g(this), null, new ScheduleReminderCoroutine(this), 3);
    }

    public static void showMessage$default(PathViewModel pathViewModel, Boolean bool, String str, int i) {
        // Bit 1 of i replaces bool with null and bit 2 replaces str with null, so i = 3 passes
        // null for both. showMessage passes 0 and keeps both arguments.
        if ((i & 1) != 0) {
            bool = null;
        }
        if ((i & 2) != 0) {
            str = null;
        }
        kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = pathViewModel.state;
        // Calls made while savingReminder is already true in the current state return without
        // starting another ReloadPackageCoroutine.
        if (((PackagesUiState) mutableStateFlow.getValue()).getSavingReminder()) {
            return;
        }
        Object value;
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, ((PackagesUiState) value).copy(((PackagesUiState) value).getLoading(), ((PackagesUiState) value).getFailed(), ((PackagesUiState) value).getPackages(), ((PackagesUiState) value).getMe(), ((PackagesUiState) value).getHistory(), true)));
        z8.E_2.A(androidx.lifecycle.P_2.g(pathViewModel), null, new ReloadPackageCoroutine(pathViewModel, bool, str), 3);
    }

    // Saves the reminder: a null enabled or time keeps the current value.
    public final void showMessage(Boolean enabled, String time) {
        showMessage$default(this, enabled, time, 0);
    }

    public final void refresh() {
        Object value;
        kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = this.state;
        // Only loading and failed change here. packages, me, history and savingReminder are copied
        // from the current value, so earlier data stays in the state while the reload runs.
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, ((PackagesUiState) value).copy(true, false, ((PackagesUiState) value).getPackages(), ((PackagesUiState) value).getMe(), ((PackagesUiState) value).getHistory(), ((PackagesUiState) value).getSavingReminder())));
        z8.E_2.A(androidx.lifecycle.P_2.g(this), null, new LoadAllContinuation(androidx.lifecycle.P_2.g(this), this), 3);
    }
}
