/*
 * Holds the package detail screen state: load flags, the fetched detail, the nested discount
 * state, purchase progress and the active-run flag. Every field defaults to an empty, idle screen.
 */
package app.packages.ui2

import com.cyvonix.app.features.packages.data.dto.PackageDetailDto

data class PackageDetailUiState(
    val loading: Boolean = false,
    val failed: Boolean = false,
    val detail: PackageDetailDto? = null,
    val discount: PackageQuoteUiState = PackageQuoteUiState(),
    val buying: Boolean = false,
    val buyError: String? = null,
    val hasActiveRun: Boolean = false,
) {
    /**
     * The printed text includes a store=null entry that matches no property here.
     */
    override fun toString(): String =
        "UiState(loading=" + loading + ", failed=" + failed + ", detail=" + detail + ", store=null, discount=" +
            discount + ", buying=" + buying + ", buyError=" + buyError + ", hasActiveRun=" + hasActiveRun + ")"
}
