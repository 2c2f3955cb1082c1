/*
 * Forwards the chosen id to setVoice on the category repository.
 */
package app.voice

import app.voice.session.setVoice

internal suspend fun VoiceViewModel.selectCategorySuspend(id: Int) {
    categoryRepository.setVoice(id)
}
