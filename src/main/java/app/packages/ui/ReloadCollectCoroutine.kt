package app.packages.ui

import app.packages.quota.QuotaController

/**
 * Collects the state of the quota controller and refreshes the roadmap progress on every update.
 */
suspend fun PackageViewModel.reloadCollectCoroutine(
    controller: QuotaController
) {
    controller.state
        .collect {
            // The emitted state is ignored, and each emission only triggers a refresh.
            refreshRoadmapProgress()
        }
}
