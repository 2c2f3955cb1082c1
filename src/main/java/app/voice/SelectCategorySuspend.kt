package app.voice

/**
 * Delegates straight to the repository; no state on this view model changes.
 */
internal suspend fun VoiceViewModel.selectCategorySuspend(id: Int) {
    categoryRepository.select(id)
}
