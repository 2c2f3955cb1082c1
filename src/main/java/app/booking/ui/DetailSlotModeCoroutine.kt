/*
 * Loads a therapist's detail through the owner's repository and writes the outcome into the
 * owner's mutable state, ending loading either way. On success it keeps any meeting type already
 * in state and only picks a default when none is set. On failure just the loading and failed flags
 * change, so an earlier detail stays.
 */
package app.booking.ui

import app.auth2.Failure
import app.auth2.Success
import app.jalali.JalaliFormat
import com.cyvonix.app.features.therapists.data.dto.TherapistSlotDto
import kotlinx.coroutines.flow.update

suspend fun detailSlotModeCoroutine(owner: TherapistDetailViewModel) {
    when (val result = owner.repository.getTherapistDetail(owner.therapistId)) {
        is Success -> {
            val therapist = result.data
            // The meeting type is read from the snapshot inside update, so a choice stored while
            // the request ran is kept.
            owner.mutableState.update { snapshot ->
                snapshot.copy(
                    loading = false,
                    detail = therapist,
                    meetingType = snapshot.meetingType ?: defaultMeetingLayer(
                        modes = therapist.availableMeetingTypes,
                        soonestOnlineSlot = therapist.soonestOnlineSlot,
                        soonestInPersonSlot = therapist.soonestInPersonSlot,
                    ),
                )
            }
        }

        is Failure -> {
            owner.mutableState.update { current ->
                current.copy(
                    loading = false,
                    failed = true,
                )
            }
        }
    }
}

// Picks the mode whose soonest slot comes first; with no slots at all, the first offered mode.
private fun defaultMeetingLayer(
    modes: List<String>,
    soonestOnlineSlot: TherapistSlotDto?,
    soonestInPersonSlot: TherapistSlotDto?,
): String? {
    // With no offered modes there is no default, and meetingType stays null.
    if (modes.isEmpty()) return null
    if (soonestOnlineSlot != null && soonestInPersonSlot != null) {
        val onlineTime = JalaliFormat.parse(soonestOnlineSlot.startsAt)
        val inPersonTime = JalaliFormat.parse(soonestInPersonSlot.startsAt)
        // Falls back to comparing the raw strings when either time can't be parsed.
        val onlineFirst = if (onlineTime != null && inPersonTime != null) {
            // Equal start times favour online, so identical slots give "online".
            onlineTime <= inPersonTime
        } else {
            soonestOnlineSlot.startsAt <= soonestInPersonSlot.startsAt
        }
        return if (onlineFirst) "online" else "in_person"
    }
    if (soonestOnlineSlot != null) return "online"
    // No slot of either kind falls back to the first listed mode, so ["in_person", "online"] gives
    // "in_person".
    if (soonestInPersonSlot == null) return modes.first()
    return "in_person"
}
