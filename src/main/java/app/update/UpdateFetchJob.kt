/*
 * Delegates to the model's resolvePrompt and returns its result unchanged.
 */
package app.update

class UpdateFetchJob(private val model: UpdateChecker2) {
    suspend fun run(): PromptResult? = model.resolvePrompt()
}
