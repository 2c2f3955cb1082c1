/*
 * Suspends until the view model's theme monitor reports ready.
 */
package app.account.delete

suspend fun ThemeViewModel.awaitReady() {
    themeMonitor.awaitReady()
}
