/*
 * Triggers an entitlements load and discards any result.
 */
package app.packages.ui

internal suspend fun PackageViewModel.runFlowCoroutine() {
    entitlementsRepository.loadEntitlements()
    return
}
