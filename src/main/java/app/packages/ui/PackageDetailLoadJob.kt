/*
 * Submits tracker filters for one package; on success it clears the cached detail and locale, then
 * refreshes the user's package and daily progress, and it always resets the submitting flag.
 */
package app.packages.ui

import app.auth2.ApiResult

class PackageDetailLoadJob(private val viewModel: PackageViewModel, private val packageId: Int, private val filters: List<Any?>, ) {

    suspend operator fun invoke() {
    val response = viewModel.packageRepository.submitTrackers(packageId, filters)
    if (response is ApiResult.Success) {
        val state = viewModel.uiStateMutable
        // Retries until compareAndSet wins, so concurrent changes to other fields are kept.
        while (true) {
            val prev = state.value
            if (state.compareAndSet(prev, prev.copy(packageDetail = null, locale = emptySet()))) break
        }
        viewModel.myPackageRepository?.refreshMyPackage()
        viewModel.loadDailyProgress()
    }
        // Runs on failure too.
        val state = viewModel.uiStateMutable
        while (true) {
            val prev = state.value
            if (state.compareAndSet(prev, prev.copy(packageSubmitting = false))) break
        }
}
}
