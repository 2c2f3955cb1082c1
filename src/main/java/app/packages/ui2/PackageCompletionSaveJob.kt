package app.packages.ui2

import com.cyvonix.app.features.packages.data.dto.PackageCompletionDto
import kotlinx.coroutines.flow.update

/**
 * On failed exclusion only the finishing flag is reset: no event is sent and the package still
 * asks for its habits.
 */
internal suspend fun PackageCompletionViewModel.saveCompletion(completion: PackageCompletionDto) {
    val package_ = completion.userPackage
    val habits = mutableState.value.keepIds.orEmpty().toList()
    val excluded = useCases.excludeUserPackage(package_.id, habits)
    if (!excluded) {
        clearFinishing(this)
        return
    }

    mutableState.update { s ->
        s.copy(
            completion = s.completion?.let { current ->
                current.copy(userPackage = current.userPackage.copy(habitsKeepRequired = false))
            },
        )
    }
    // An already seen completion is not dismissed again.
    if (!package_.completionSeen) {
        useCases.dismissPackage(package_.id)
    }
    clearFinishing(this)
    events.tryEmit(PackageCompletionEvent.CompletionSaved)
}
