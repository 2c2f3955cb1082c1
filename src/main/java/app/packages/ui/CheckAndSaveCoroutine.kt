/*
 * Checks pending purchases through the view model's purchaseVerifier and calls getMyPackage only
 * when that returns true. A null verifier ends the coroutine without doing either.
 */
package app.packages.ui

import app.packages.data.PackageRepository
import kotlinx.coroutines.CoroutineScope

/**
 * Reloads the user's package when pending purchases were verified.
 */
internal class CheckAndSaveCoroutine(
    private val viewModel: PackagesViewModel,
    private val repository: PackageRepository
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val verifier = viewModel.purchaseVerifier ?: return
        if (verifier.verifyPendingPurchases()) {
            repository.getMyPackage()
        }
    }
}
