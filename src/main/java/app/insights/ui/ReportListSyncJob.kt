/*
 * Fetches the tracker reports, stores them as options with blank names set to null, keeps or picks
 * a selected tracker, then opens that tracker's page; a failure only turns loading off.
 */
package app.insights.ui

import app.auth2.Failure
import app.auth2.Success
import kotlinx.coroutines.flow.update

suspend fun reportListSyncJob(viewModel: PagedViewModel) {
    when (val result = viewModel.repo.getTrackerReports()) {
        is Success -> {
            val trackers = result.value.map {
                TrackerOption(it.id, it.displayedName.takeIf { n -> !n.isNullOrBlank() })
            }
            viewModel.state.update { st ->
                val sel = st.selectedTrackerId ?: trackers.firstOrNull()?.trackerId
                // Loading stays on only when trackers exist, since only then is a page selected
                // below.
                st.copy(selectedTrackerId = sel, trackers = trackers, loading = trackers.isNotEmpty())
            }
            val sel = viewModel.state.value.selectedTrackerId
            if (sel != null) {
                viewModel.selectPage(
                    sel
                )
            }
        }
        is Failure -> viewModel.state.update { it.copy(loading = false) }
    }
}
