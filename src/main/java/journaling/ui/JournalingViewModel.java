/*
 * Keeps the repository, entry id, analyzer and settings passed in, and builds the flows a view
 * model exposes. These are a scroll-state flow shared with the Monitor, a status flow from a
 * PromptAvailabilityHolder, a UI state flow and an event flow. Nothing is handed off to run at
 * construction.
 */
package journaling.ui;

import app.flow.FlowHolder;

import app.user.remote.Monitor;

import app.emergency.visit.PackageViewModel;

import journaling.remote.JournalingRemoteSource;

public final class JournalingViewModel extends androidx.lifecycle.ViewModel {
    public final JournalingRemoteSource journalRepository;
    public final kotlinx.coroutines.flow.MutableStateFlow statusFlow;
    public final kotlinx.coroutines.flow.MutableStateFlow uiState;
    public final kotlinx.coroutines.flow.MutableStateFlow<UiState> uiStateFlow;
    public final kotlinx.coroutines.flow.MutableSharedFlow events;
    public final kotlinx.coroutines.flow.MutableSharedFlow eventChannel;
    public final kotlinx.coroutines.flow.MutableStateFlow durationState;

    public final Integer entryId;
    public final PackageViewModel analyzer;
    public final FlowHolder settings;
    public final PromptAvailabilityHolder stateHolder;

    public JournalingViewModel(JournalingRemoteSource journalRepository, Monitor prefs, Integer entryId, PackageViewModel analyzer, FlowHolder settings) {
        this.journalRepository = journalRepository;
        this.entryId = entryId;
        this.analyzer = analyzer;
        this.settings = settings;

        // This is the same flow object as the Monitor's scrollState, so the two share every value
        // written to it.
        this.durationState = prefs.scrollState;

        // The PromptAvailabilityHolder must exist before statusFlow is read from it. It is tied to this view
        // model's scope.
        PromptAvailabilityHolder state = new PromptAvailabilityHolder(journalRepository, androidx.lifecycle.P_2.g(this));

        this.stateHolder = state;

        // Throws ClassCastException if getStateFlow returns anything other than a
        // MutableStateFlow.
        this.statusFlow = (kotlinx.coroutines.flow.MutableStateFlow) state.getStateFlow();

        // Starts with an empty string and all three flags set to false.
        this.uiStateFlow = C8.T_2.c(new UiState("", false, false, false));
        // uiState is an alias of uiStateFlow, not a copy.
        this.uiState = this.uiStateFlow;
        this.events = C8.T_2.b(1, 0x5, null);
        // eventChannel and events refer to the same shared flow.
        this.eventChannel = this.events;

    }
}
