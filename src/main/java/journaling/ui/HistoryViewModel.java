/*
 * Gathers the flows a view model exposes. It shares the Monitor's scroll state flow, takes its
 * status flow from a RetryHolder over the repository, and creates its own UI state flow. Last, it
 * hands a FetchPromptTeasersCoroutine bound to itself to z8.E_2.A.
 */
package journaling.ui;

import app.user.remote.Monitor;

import journaling.remote.JournalingRemoteSource;

import app.dispatch.RetryHolder;

public final class HistoryViewModel extends androidx.lifecycle.ViewModel {
    public final JournalingRemoteSource journalRepository;
    public final kotlinx.coroutines.flow.MutableStateFlow preferences;
    public final kotlinx.coroutines.flow.MutableStateFlow statusFlow;
    public final kotlinx.coroutines.flow.MutableStateFlow uiState;
    public final kotlinx.coroutines.flow.MutableStateFlow uiStateFlow;
    public final RetryHolder stateHolder;

    public HistoryViewModel(Monitor prefs, JournalingRemoteSource journalRepository) {
        this.journalRepository = journalRepository;
        this.preferences = prefs.scrollState;

        this.stateHolder = new RetryHolder(journalRepository, androidx.lifecycle.P_2.g(this));
        // The cast throws ClassCastException if the holder's stateFlow is not a MutableStateFlow.
        this.statusFlow = (kotlinx.coroutines.flow.MutableStateFlow) this.stateHolder.stateFlow;

        this.uiStateFlow = C8.T_2.c(a8.s_2.a);

        // uiState and uiStateFlow are the same object, so a write through either one is visible
        // through both.
        this.uiState = this.uiStateFlow;

        // Placed after every field is assigned, so the coroutine, which receives this, finds all
        // the fields set.
        z8.E_2.A(androidx.lifecycle.P_2.g(this), null, new FetchPromptTeasersCoroutine(this, null), 3);
    }
}
