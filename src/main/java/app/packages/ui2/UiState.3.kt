package app.packages.ui2

import com.cyvonix.app.features.packages.data.dto.PackagePathDto

/**
 * No field has a default, so every construction sets all three.
 */
data class UiState(
    val loading: Boolean,
    val failed: Boolean,
    val path: PackagePathDto?,
)
