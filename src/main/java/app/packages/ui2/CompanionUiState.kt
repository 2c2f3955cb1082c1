/*
 * Holds the companion picker's state: it starts loading, with no companions, and selected and
 * picked start unset.
 */
package app.packages.ui2

import com.cyvonix.app.features.packages.data.dto.PackageCompanionOptionDto

data class CompanionUiState(
    val loading: Boolean = true,
    val failed: Boolean = false,
    val companions: List<PackageCompanionOptionDto> = emptyList(),
    val selected: Int? = null,
    val picked: Int? = null,
    val saving: Boolean = false,
)
