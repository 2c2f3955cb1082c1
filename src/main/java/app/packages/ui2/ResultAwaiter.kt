/*
 * Clears the package held by the view model's package repository.
 */
package app.packages.ui2

internal suspend fun ResultAwaiter(viewModel: BotChatViewModel) {

        viewModel.packageRepository.clearPackage()
    }
