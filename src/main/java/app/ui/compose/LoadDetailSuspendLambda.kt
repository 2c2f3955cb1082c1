/*
 * Fetches the slug's content detail and publishes either the data or a failure flag to the state
 * flow. On success it adds the mapped track to the content client and logs one source analytics
 * event per session.
 */
package app.ui.compose

import app.analytics.PlaybackState
import app.analytics.SourceEventAction
import app.auth2.ApiResult
import kotlinx.coroutines.flow.update

@Suppress("unused", "UNUSED_PARAMETER")
internal suspend fun ContentDetailViewModel.loadDetail() {
    when (val result = repository.getContentDetail(slug, false)) {
        is ApiResult.Success -> {
            val detail = result.data
            stateFlow.update { it.copy(loading = false, detail = detail) }
            val detailTrack = ContentDetailViewModel.mapToDetail(detail)
            detailTrack?.let { contentClient.addTrack(it) }
            // analyticsSession is set at the end of this block, so later successful loads skip the
            // event.
            if (analyticsSession == null) {
                val premium = detail.isPremium
                val streamUrl = detailTrack?.streamUrl
                val source = this.source
                val id = analytics.sequence
                // The current sequence becomes this event's id and the counter advances, so
                // sequence 5 gives id 5 and leaves 6.
                analytics.sequence = id + 1

                val event = SourceEventAction(premium, analytics, id, detail.id, source, streamUrl, detail.duration)
                analytics.trackEvent(event)
                analyticsSession = PlaybackState(analytics, id, premium)
            }
        }

        is ApiResult.Failure -> stateFlow.update { it.copy(loading = false, failed = true) }
    }
}
