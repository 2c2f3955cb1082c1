/*
 * Starts three voicePassRepository fetches concurrently and returns them as a Triple of pass
 * offer, voice types and categories. Within coroutineScope, a failure in any fetch cancels the
 * others.
 */
package app.voice

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal suspend fun SessionRunJob(service: VoicePassViewModel) = coroutineScope {
        val fgServiceIntent = async { service.voicePassRepository.fetchPassOffer(null) }
        val player = async { service.voicePassRepository.fetchVoiceTypes() }
        val recorder = async { service.voicePassRepository.fetchCategories() }
        Triple(fgServiceIntent.await(), player.await(), recorder.await())
    }
