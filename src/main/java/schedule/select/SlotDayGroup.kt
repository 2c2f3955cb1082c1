/*
 * Therapist slots for one day, with its key and Jalali date.
 */
package schedule.select

import app.jalali.JalaliDate
import com.cyvonix.app.features.therapists.data.dto.TherapistSlotDto

data class SlotDayGroup(
    val dayKey: String,
    val date: JalaliDate,
    val slots: List<TherapistSlotDto>
)
