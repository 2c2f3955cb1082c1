package app.packages.ui2

import com.cyvonix.app.features.packages.data.dto.PackageCompletionDto

/** The completion page: the finished program's summary and the habits chosen to keep (null until loaded). */
data class PackageCompletionUiState(
    val loading: Boolean,
    val failed: Boolean,
    val completion: PackageCompletionDto?,
    val finishing: Boolean,
    val keepIds: Set<Int>?,
)

/** What the completion page tells its screen once. */
sealed interface PackageCompletionEvent {
    data object CompletionSaved : PackageCompletionEvent

    data object Done : PackageCompletionEvent
}
