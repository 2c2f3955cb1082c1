/*
 * Immutable screen snapshot with load flags, fetched therapist detail, meeting type, chosen
 * package and category expansion.
 */
package app.booking.ui

import com.cyvonix.app.features.therapists.data.dto.TherapistDetailDto

data class ReservationUiState(
    val loading: Boolean,
    val failed: Boolean,
    val detail: TherapistDetailDto?,
    val meetingType: String?,
    val selectedPackageId: Int?,
    val showAllCategories: Boolean
)
