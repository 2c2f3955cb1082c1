package app.ui.compose

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.PlaybackSession
import app.analytics.ProgressTrackingTask
import app.analytics.SessionEvent
import app.audio.AudioEngine2
import app.audio.PlayerTrack
import app.tracking.VisibilityEvent
import app.user.remote.Monitor
import com.cyvonix.app.features.contents.analytics.ContentAnalyticsManager
import contents.ContentRepository
import com.cyvonix.app.features.contents.data.dto.ContentDetailDto
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * ViewModel for content detail screens.
 *
 * Handles: detail loading, subscription gating, toggle favorite.
 */
class ContentDetailViewModel(
    val slug: String,
    val source: String,
    val repository: ContentRepository,
    val contentClient: AudioEngine2,
    monitor: Monitor,
    val logWatchEvent: ContentAnalyticsManager,
) : ViewModel() {

    val stateOnly = MutableStateFlow(
        UiState(
            loading = true,
            failed = false,
            detail = null,
            favoriteBusy = false,
        )
    )

    /**
     * This is the same mutable instance, not a read-only view.
     */
    val state = stateOnly

    /**
     * True while the loaded detail is locked (see [ContentAvailabilityLambda]). Both flows start
     * eagerly at false, so nothing is locked until values arrive.
     */
    @Suppress("UNCHECKED_CAST")
    val uiState = combine(
        state,
        SubscriptionCheckFlow(monitor.connectionState, 0)
            .stateIn(viewModelScope, SharingStarted.Eagerly, false),
        ContentAvailabilityLambda(3, null) as suspend (UiState, Any?) -> Boolean,
    ).stateIn(viewModelScope, SharingStarted.Eagerly, false)

    val playbackState = contentClient.getState()

    var analyticsSession: PlaybackSession? = null

    /**
     * This must stay below the property initializers, or startLoading would see an uninitialized
     * stateOnly.
     */
    init {
        startLoading()
    }

    override fun onCleared() {
        // Marking completed before tracking keeps the close event single and stops later
        // visibility events.
        analyticsSession?.let { session ->
            if (!session.completed) {
                session.completed = true
                val analytics = session.analytics
                analytics.post(SessionEvent(analytics, session.contentId, 0))
            }
        }
        // Clearing the session makes onVisibilityChanged return early afterwards.
        analyticsSession = null
    }

    fun startLoading() {
        // Resets the flags before the loader runs, so a retry shows loading rather than the old
        // error.
        stateOnly.update { it.copy(loading = true, failed = false) }
        viewModelScope.launch { ContentDetailLoader(this@ContentDetailViewModel).invoke() }
    }

    /** Adds the content to the favorites or takes it out of them; ignored while a change runs. */
    fun toggleFavorite() {
        val detail = state.value.detail ?: return
        if (state.value.favoriteBusy) return
        stateOnly.update { it.copy(favoriteBusy = true) }
        viewModelScope.launch { ContentDetailUpdater(detail, this@ContentDetailViewModel).invoke() }
    }

    /** Plays this content's track; when it is the track loaded already, pauses or resumes it. */
    fun playOrToggle() {
        val track = state.value.detail?.mapToDetail() ?: return
        if (playbackState.value.track?.streamUrl == track.streamUrl) contentClient.stop() else contentClient.removeListener(track)
    }

    fun onVisibilityChanged(isVisible: Boolean) {
        val session = analyticsSession ?: return
        // Visibility events are skipped while casting or once the session has completed.
        if (!session.isCasting && !session.completed) {
            val analytics = session.analytics
            analytics.post(VisibilityEvent(analytics, session.contentId, isVisible))
        }
    }

    /**
     * The text's scroll offset of [max], sent as a percentage when it changes. An unknown maximum
     * (Int.MAX_VALUE) sends nothing; a zero maximum counts as 100.
     */
    fun onScrolled(offset: Int, max: Int) {
        val session = analyticsSession ?: return
        if (session.completed || session.isCasting) return
        if (max == Int.MAX_VALUE) return
        // Long keeps offset * 100 from overflowing: 30 of 120 gives 25.
        val percent = if (max > 0) (offset.toLong() * 100L / max.toLong()).toInt().coerceIn(0, 100) else 100
        if (percent == session.lastProgressPercent) return
        session.lastProgressPercent = percent
        val analytics = session.analytics
        analytics.post(ProgressTrackingTask(analytics, session.contentId, percent))
    }

    companion object {
        /**
         * Maps a [ContentDetailDto] to a [PlayerTrack] for playback.
         * Returns null if the DTO has no file URL or is not playable.
         */
        fun ContentDetailDto.mapToDetail(): PlayerTrack? {
            // A null or blank file URL returns null before playability is checked.
            val url = file?.takeIf { it.isNotBlank() } ?: return null
            if (!isPlayable()) return null
            return PlayerTrack(
                id = id,
                title = title,
                writer = writer,
                artworkUrl = picture,
                streamUrl = url,
                slug = slug,
                fileType = fileType,
                durationLabel = duration,
            )
        }
    }
}
