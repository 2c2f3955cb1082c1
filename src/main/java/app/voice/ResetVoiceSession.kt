package app.voice

/**
 * Loads this screen's offers.
 */
private suspend fun resetVoiceSession(service: VoicePassViewModel) {
    service.loadOffers(forceRefresh = false)
}
