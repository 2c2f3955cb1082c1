package app.packages.ui2

import com.cyvonix.app.features.packages.data.dto.PackageCancelPreviewDto
import com.cyvonix.app.features.packages.data.dto.PackageCancelResponse
import com.cyvonix.app.features.packages.data.dto.PackageCancellationReasonDto

/**
 * keepIds is filled from the preview's habit ids when the preview loads, and it is sent as
 * keepHabitIds on submit.
 */
data class PackageCancelUiState(
    val loading: Boolean,
    val failed: Boolean,
    val preview: PackageCancelPreviewDto?,
    val step: PackageStep2,
    val reasonId: Int?,
    val text: String,
    val keepIds: Set<Int>,
    val finalCheckOpen: Boolean,
    val submitting: Boolean,
    val result: PackageCancelResponse?,
) {
    /**
     * Null when no reason is picked, no preview is loaded, or no preview reason has this id. If
     * ids repeat, the first match wins.
     */
    val selectedReason: PackageCancellationReasonDto?
        get() = reasonId?.let { id -> preview?.reasons?.firstOrNull { it.id == id } }

    override fun toString(): String =
        "UiState(loading=" + loading + ", failed=" + failed + ", preview=" + preview + ", step=" + step +
            ", reasonId=" + reasonId + ", text=" + text + ", keepIds=" + keepIds + ", finalCheckOpen=" +
            finalCheckOpen + ", submitting=" + submitting + ", result=" + result + ")"
}
