package app.voice

/**
 * Drains the player's queued frames.
 */
internal suspend fun reconnectPlayer(player: VoiceViewModel) {
    player.drainFrameQueue()
}
