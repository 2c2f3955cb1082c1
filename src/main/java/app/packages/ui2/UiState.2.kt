package app.packages.ui2

import com.cyvonix.app.features.packages.data.dto.PackageCompletionDto

data class UiState(
    val loading: Boolean = true,
    val failed: Boolean = false,
    val completion: PackageCompletionDto? = null,
    val finishing: Boolean = false,
    /** Control ids the user chose to keep. */
    val keepIds: Set<String>? = emptySet(),
)
