/*
 * Runs the action runner, clears pending state and busy, then signals ResetState.
 */
package app.account.delete

suspend fun ThemeViewModel.resetForm() {
    actionRunner.run()
    themeMonitor.pending.set(null)
    isBusy.value = false
    events.trySend(ProblemReportViewEvent.ResetState)
}
