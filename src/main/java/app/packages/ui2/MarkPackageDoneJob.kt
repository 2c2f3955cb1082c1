/*
 * Ends a completion without saving habits: dismisses the package, clears finishing, then emits
 * CompletionSaved.
 */
package app.packages.ui2

import com.cyvonix.app.features.packages.data.dto.PackageCompletionDto

internal suspend fun PackageCompletionViewModel.markPackageDone(completion: PackageCompletionDto) {
    useCases.dismissPackage(completion.userPackage.id)
    clearFinishing(this)
    events.tryEmit(PackageCompletionEvent.CompletionSaved)
}
