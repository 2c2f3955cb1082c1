/*
 * Fetches the feedback configuration into the view model on success; any other result leaves the
 * current value unchanged.
 */
package app.bot.chat

import app.auth2.Success

suspend fun feedbackConfigLoader(viewModel: BotChatViewModel) {
    when (val result = viewModel.repository.getFeedbackConfig()) {
        is Success -> viewModel.feedbackConfig.value = result.data
        else -> {}
    }
}
