package app.ui.compose

import app.analytics.PlaybackSession
import app.analytics.SourceEventAction
import app.auth2.ApiResult
import app.ui.compose.ContentDetailViewModel.Companion.mapToDetail
import kotlinx.coroutines.flow.update

/** Loads the content detail of [viewModel]'s slug; the first successful load opens its analytics session. */
class ContentDetailLoader(private val viewModel: ContentDetailViewModel) {
    suspend fun invoke() = with(viewModel) {
        // The false argument is passed unchanged to the repository.
        when (val result = repository.getContentDetail(slug, false)) {
            is ApiResult.Success -> {
                val detail = result.data
                // The state is updated before the track is queued, so the UI shows the detail even
                // when mapToDetail returns null.
                stateOnly.update { it.copy(loading = false, detail = detail) }
                val detailTrack = detail.mapToDetail()
                detailTrack?.let { contentClient.setListener(it) }
                // Only the first successful load opens an analytics session; later reloads skip it.
                if (analyticsSession == null) {
                    val analytics = logWatchEvent
                    val playable = detail.isPlayable()
                    val id = analytics.sequence
                    // The pre-increment id is shared by the event and the session, so the next
                    // screen gets id + 1.
                    analytics.sequence = id + 1
                    analytics.post(SourceEventAction(playable, analytics, id, detail.id, source, detailTrack?.streamUrl, detail.duration.orEmpty()))
                    analyticsSession = PlaybackSession(analytics, id, playable)
                }
            }

            is ApiResult.Failure -> stateOnly.update { it.copy(loading = false, failed = true) }
        }
    }
}
