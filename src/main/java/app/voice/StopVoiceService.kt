package app.voice

/**
 * Checks for a pending voice pass payment.
 */
private suspend fun stopVoiceService(service: VoicePassViewModel) {
    service.checkPendingPayment()
}
