package app.packages.ui2

import com.cyvonix.app.features.packages.data.dto.PackageDetailDto

data class PackageDetailUiState(
    val loading: Boolean,
    val failed: Boolean,
    val detail: PackageDetailDto?,
    val discount: PackageQuoteUiState,
    val buying: Boolean,
    val buyError: String?,
    val hasActiveRun: Boolean,
) {
    /**
     * store=null is fixed text, not a field, so output can differ from what the fields suggest.
     */
    override fun toString(): String =
        "UiState(loading=" + loading + ", failed=" + failed + ", detail=" + detail + ", store=null, discount=" +
            discount + ", buying=" + buying + ", buyError=" + buyError + ", hasActiveRun=" + hasActiveRun + ")"
}
