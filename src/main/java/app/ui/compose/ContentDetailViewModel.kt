package app.ui.compose

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.PlaybackSession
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
        ContentUiState(
            loading = true,
            error = false,
            detail = null,
            favoriteBusy = false,
        )
    )

    /**
     * This is the same mutable instance, not a read-only view.
     */
    val state = stateOnly

    /**
     * True when subscribed or the loaded detail is free. Both flows start eagerly at false, so the
     * gate stays closed until values arrive.
     */
    val uiState = combine(
        state,
        SubscriptionCheckFlow(monitor.connectionState, 0)
            .stateIn(viewModelScope, SharingStarted.Eagerly, false),
    ) { state, isSub ->
        isSub == true || state.detail?.isFree == true
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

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
                analytics.track(SessionEvent(analytics, session.contentId, 0))
            }
        }
        // Clearing the session makes onVisibilityChanged return early afterwards.
        analyticsSession = null
    }

    fun startLoading() {
        // Resets the flags before the loader runs, so a retry shows loading rather than the old
        // error.
        stateOnly.update { it.copy(loading = true, error = false) }
        viewModelScope.launch { ContentDetailLoader(this@ContentDetailViewModel).invoke() }
    }

    fun onVisibilityChanged(isVisible: Boolean) {
        val session = analyticsSession ?: return
        // Visibility events are skipped while casting or once the session has completed.
        if (!session.isCasting && !session.completed) {
            val analytics = session.analytics
            analytics.track(VisibilityEvent(analytics, session.contentId, isVisible))
        }
    }

    companion object {
        /**
         * Maps a [ContentDetailDto] to a [PlayerTrack] for playback.
         * Returns null if the DTO has no file URL or is not playable.
         */
        fun ContentDetailDto.mapToDetail(): PlayerTrack? {
            // A null or blank file URL returns null before playability is checked.
            val url = file?.takeIf { it.isNotBlank() } ?: return null
            if (!isPlayable) return null
            return PlayerTrack(
                id = id,
                title = title,
                writer = writer,
                imageUrl = picture,
                audioFileUrl = url,
                slug = slug,
                fileType = fileType,
                durationMillis = duration,
            )
        }
    }
}
