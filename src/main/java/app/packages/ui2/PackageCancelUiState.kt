/*
 * Holds the full state of the package cancel flow. That covers the fetched preview, the chosen
 * reason id, free text, the habit ids to keep, the final-check and submitting flags, and the
 * server's response. The selected reason is looked up from the preview's reasons on every read,
 * not stored. A static copy lets Java callers choose, by bitmask, which fields keep their current
 * values.
 */
package app.packages.ui2

import com.cyvonix.app.features.packages.data.dto.PackageCancelPreviewDto
import com.cyvonix.app.features.packages.data.dto.PackageCancelResponse
import com.cyvonix.app.features.packages.data.dto.PackageCancellationReasonDto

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
     * Null when no reason id is set, no preview is loaded, or the id matches none of the preview's
     * reasons; with duplicate ids the first match wins.
     */
    val selectedReason: PackageCancellationReasonDto?
        get() = reasonId?.let { id -> preview?.reasons?.firstOrNull { it.id == id } }

    /** [selectedReason], under the name the cancel screens call. */
    fun findSelectedReason(): PackageCancellationReasonDto? = selectedReason

    /**
     * Prints under the name UiState, not the class name.
     */
    override fun toString(): String =
        "UiState(loading=" + loading + ", failed=" + failed + ", preview=" + preview + ", step=" + step +
            ", reasonId=" + reasonId + ", text=" + text + ", keepIds=" + keepIds + ", finalCheckOpen=" +
            finalCheckOpen + ", submitting=" + submitting + ", result=" + result + ")"

    companion object {
        /** copy in its compiled form, as the Java view model calls it: each set bit of [mask] keeps the current field. */
        @JvmStatic
        fun copy(
            state: PackageCancelUiState,
            loading: Boolean,
            failed: Boolean,
            preview: PackageCancelPreviewDto?,
            step: PackageStep2?,
            reasonId: Int?,
            text: String?,
            keepIds: Set<Int>?,
            finalCheckOpen: Boolean,
            submitting: Boolean,
            result: PackageCancelResponse?,
            mask: Int,
        ): PackageCancelUiState {
            // Bit n of mask refers to the nth field in constructor order, e.g. mask 1022 sets bits
            // 1 through 9, so only loading takes the passed value.
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            // Where the bit for step, text or keepIds is clear, the passed value must be non-null,
            // or the !! throws.
            return PackageCancelUiState(
                if (keep(0)) state.loading else loading,
                if (keep(1)) state.failed else failed,
                if (keep(2)) state.preview else preview,
                if (keep(3)) state.step else step!!,
                if (keep(4)) state.reasonId else reasonId,
                if (keep(5)) state.text else text!!,
                if (keep(6)) state.keepIds else keepIds!!,
                if (keep(7)) state.finalCheckOpen else finalCheckOpen,
                if (keep(8)) state.submitting else submitting,
                if (keep(9)) state.result else result,
            )
        }
    }
}
