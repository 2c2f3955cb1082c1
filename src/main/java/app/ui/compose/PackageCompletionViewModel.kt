package app.ui.compose

import app.audio.PlayerState
import com.cyvonix.app.features.contents.analytics.ContentAnalyticsManager
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects a flow for its target; kind 12 (app.analytics.collectFlow): each state of the player goes to the
 * content analytics manager's play sessions, on its queue with the time it was posted.
 */
class PackageCompletionViewModel(kind: Int, private val target: Any) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val state = value as PlayerState
        val analytics = target as ContentAnalyticsManager
        analytics.post { now -> analytics.playbackSessions.onPlayerState(now, state) }
    }
}
