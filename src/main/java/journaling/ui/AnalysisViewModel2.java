/*
 * Wraps the repository in a RequestFlow over a StringRequestCoroutine, then hands a LoadUserEffect
 * bound to this view model to z8.E_2.A.
 */
package journaling.ui;

import journaling.remote.JournalingRemoteSource;

import requests.RequestFlow;

public final class AnalysisViewModel2 extends androidx.lifecycle.ViewModel {

    public final RequestFlow analysisFlow;

    public AnalysisViewModel2(JournalingRemoteSource journalRepository) {
        RequestFlow flow = new RequestFlow(new StringRequestCoroutine(journalRepository, null));
        this.analysisFlow = flow;

        // This runs after analysisFlow is assigned, so the effect, which receives this, finds the
        // field already set.
        z8.E_2.A(androidx.lifecycle.P_2.g(this), null, new LoadUserEffect(this, null), 3);

    }
}
