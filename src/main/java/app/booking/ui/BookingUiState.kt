/*
 * Holds one snapshot of the booking screen's state, from which the other values are derived. The
 * chosen package is looked up in the loaded detail by packageId, and its meeting count sets how
 * many slot selections must be filled.
 */
package app.booking.ui

import com.cyvonix.app.features.therapists.data.dto.TherapistDetailDto
import com.cyvonix.app.features.therapists.data.dto.TherapistPackageDto
import schedule.select.SessionSelection
import schedule.select.SlotDayGroup

data class BookingUiState(
    val packageId: Int,
    val loading: Boolean,
    val failed: Boolean,
    val detail: TherapistDetailDto?,
    val dayGroups: List<SlotDayGroup>,
    val selections: List<SessionSelection>,
    val expandedIndex: Int,
    val reserving: Boolean,
    val discountCode: String,
    val discountPercentage: Double,
    val sheetOpen: Boolean,
    val sheetInput: String,
    val sheetError: String?,
    val validating: Boolean,
) {
    /**
     * Is null while detail or its packages are null, or when no package has this id; if several
     * share the id, the first one wins.
     */
    val findSelectedPackage: TherapistPackageDto?
        get() = detail?.packages?.firstOrNull { it.id == packageId }

    // Number of sessions in the selected package, 0 when none is selected.
    val sessionCount: Int get() = findSelectedPackage?.meetingCount ?: 0
    /**
     * Both parts are needed, so a code whose percentage is still 0.0 counts as no discount.
     */
    val hasDiscount: Boolean get() = discountCode.isNotBlank() && discountPercentage > 0.0

    /**
     * For a 3-session package this needs exactly 3 selections, each with a slotId. It is false
     * whenever sessionCount is 0, even with no selections.
     */
    val allSelectionsFilled: Boolean
        get() = sessionCount > 0 && selections.size == sessionCount && selections.all { it.slotId != null }

    override fun toString(): String =
        "UiState(packageId=$packageId, loading=$loading, failed=$failed, detail=$detail, dayGroups=$dayGroups" +
            ", selections=$selections, expandedIndex=$expandedIndex, reserving=$reserving, discountCode=$discountCode" +
            ", discountPercentage=$discountPercentage, sheetOpen=$sheetOpen, sheetInput=$sheetInput, sheetError=$sheetError" +
            ", validating=$validating)"
}
