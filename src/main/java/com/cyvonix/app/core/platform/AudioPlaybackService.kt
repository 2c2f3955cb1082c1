package com.cyvonix.app.core.platform

import androidx.media3.common.Player
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSessionService

/**
 * Publishes the app's player as a media session, so playback keeps going in the background and
 * shows its notification. The player belongs to the app's PlayerController, which sets it before
 * the service is bound; the service never releases it.
 */
class AudioPlaybackService : MediaSessionService() {
    private var session: MediaSession? = null

    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaSession? {
        val shared = player ?: return null
        return session ?: MediaSession.Builder(this, shared).build().also { session = it }
    }

    override fun onDestroy() {
        session?.release()
        session = null
        super.onDestroy()
    }

    companion object {
        /** The player the session controls. */
        @JvmStatic
        var player: Player? = null
    }
}
