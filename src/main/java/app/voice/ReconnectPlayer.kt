package app.voice

/**
 * Drains the player's queued frames.
 */
private suspend fun reconnectPlayer(player: VoiceViewModel) {
    player.drainFrameQueue()
}
