/*
 * Holds a state flow for an analysis screen and starts the first load from the constructor. The
 * initial state is seeded with the current user's name, or an empty string when there is no user
 * or no name. loadProfile resets the flags in the state, then passes an AnalysisLoadCoroutine to
 * z8.E_2.A along with this view model.
 */
package journaling.ui;

import journaling.remote.JournalingRemoteSource;
import com.cyvonix.app.features.user.data.dto.UserMeDto;
import app.user.remote.Monitor;
import app.notification.NotificationPermissionManager;

public final class UserProfileViewModel extends androidx.lifecycle.ViewModel {
    public final int userId;

    public final JournalingRemoteSource repository;

    public final NotificationPermissionManager analytics;

    public final kotlinx.coroutines.flow.MutableStateFlow _state;

    /** Exposed state; the same flow as {@code _state}. */
    public final kotlinx.coroutines.flow.MutableStateFlow uiState;

    /**
     * loadProfile is called last because it reads _state, which must already be assigned.
     */
    public UserProfileViewModel(int userId2, JournalingRemoteSource repository2, Monitor monitor, NotificationPermissionManager analytics2) {
        super();

        this.userId = userId2;
        this.repository = repository2;
        this.analytics = analytics2;
        UserMeDto user = (UserMeDto) monitor.user.getValue();
        String name = user != null ? user.name : null;
        this._state = C8.T_2.c(new JournalAnalysisState(true, false, null, name == null ? "" : name));
        this.uiState = this._state;
        this.loadProfile();
    }

    /**
     * Marks the state as loading and starts loading in the view model scope.
     */
    public final void loadProfile() {
        while (true) {
            JournalAnalysisState value = (JournalAnalysisState) this._state.getValue();
            // Mask 12 keeps the third and fourth fields, including the name, and sets the first
            // two to true and false. The loop retries if another writer changed the value between
            // the read and the compare-and-set.
            if (this._state.compareAndSet(value, JournalAnalysisState.copy$default(value, true, false, null, 12))) {
                break;
            }
        }
        z8.E_2.A(androidx.lifecycle.P_2.g(this), null, new AnalysisLoadCoroutine(this, null), 3);
    }
}
