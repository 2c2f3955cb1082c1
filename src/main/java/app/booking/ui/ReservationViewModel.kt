/*
 * Holds the booking screen's state in one MutableStateFlow of BookingUiState and changes it only
 * through state.update. On creation it loads the therapist detail and slots, groups the slots by
 * Jalali day, and creates one empty selection per meeting in the chosen package. UI calls then
 * change day and slot choices, the open session tab and the discount sheet fields. applyDiscount
 * and confirmAndPay check a busy flag, set it, and then launch ApplyDiscountAction or
 * CreateReservationAction, which write their results back into the same state.
 */
package app.booking.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.audio.UrlOpener
import app.auth2.Failure
import app.auth2.Success
import app.discounts.remote.DiscountValidator
import app.flow.FlowHolder
import app.jalali.JalaliDate
import app.jalali.JalaliFormat
import K8.a
import com.cyvonix.app.features.therapists.data.dto.TherapistSlotDto
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import schedule.select.SessionSelection
import schedule.select.SlotDayGroup
import therapists.TherapistRemoteDataSource
import w8.B0

internal class ReservationViewModel(
    val therapistId: Int,
    val packageId: Int,
    meetingTypeRaw: String,
    val api: TherapistRemoteDataSource,
    val navigator: UrlOpener,
    val discountRepository: DiscountValidator,
    val eventSender: FlowHolder,

    ) : ViewModel() {
    /**
     * Any other raw value becomes null, and that null is passed as the meeting type when slots are
     * requested.
     */
    val meetingType = meetingTypeRaw.takeIf { it == "online" || it == "in_person" }

    val state = MutableStateFlow(BookingUiState(packageId, false, false, null, emptyList(), emptyList(), 0, false, "", 0.0, false, "", null, false))
    /**
     * stateView is the same mutable flow object, not a read-only view.
     */
    val stateView = state

    init { loadTherapist() }

    fun loadTherapist() {
        state.update { it.copy(loading = true, failed = false) }
        viewModelScope.launch {
            // The two calls run one after the other in a single coroutine. A failed slot call
            // counts as no slots, so the therapist still shows with no day groups.
            val detailResult = api.getTherapistDetail(therapistId)
            val slotsResult = api.getTherapistSlots(therapistId, meetingType = meetingType)
            if (detailResult is Success) {
                val therapist = detailResult.data
                val slots = (slotsResult as? Success)?.data.orEmpty()
                // Slots are grouped by their Jalali day; slots whose start time can't be parsed are skipped.
                val slotsByDay = LinkedHashMap<String, MutableList<TherapistSlotDto>>()
                val dayDates = LinkedHashMap<String, JalaliDate>()
                for (slot in slots) {
                    val dateTime = JalaliFormat.parse(slot.startsAt) ?: continue
                    val jalali = JalaliDate.fromGregorian(dateTime.a())
                    val month = B0(2, jalali.month.toString())
                    val day = B0(2, jalali.day.toString())
                    // Days keep the order in which their first slot arrives because LinkedHashMap
                    // preserves insertion order, and dayGroups follows that order.
                    val key = "${jalali.year}-$month-$day"
                    // The first slot seen for a day supplies that day's stored JalaliDate.
                    if (dayDates[key] == null) {
                        dayDates[key] = jalali
                    }
                    slotsByDay.getOrPut(key) { ArrayList() }.add(slot)
                }
                val dayGroups = slotsByDay.map { (dayKey, daySlots) ->
                    SlotDayGroup(dayKey = dayKey, date = dayDates.getValue(dayKey), slots = daySlots)
                }
                // If the package is missing from the therapist's packages, the count is 0 and no
                // session selections exist. For example, a package with meetingCount 3 gives three
                // selections, each preset to the first day and with no slot.
                val meetingCount = therapist.packages.firstOrNull { it.id == packageId }?.meetingCount ?: 0
                state.update {
                    val defaultDay = dayGroups.firstOrNull()?.dayKey
                    it.copy(
                        loading = false,
                        detail = therapist,
                        dayGroups = dayGroups,
                        selections = List(meetingCount) { SessionSelection(slotId = null, dayKey = defaultDay) },
                        expandedIndex = 0
                    )
                }
            }
            // On failure, failed is set and any earlier detail is kept.
            if (detailResult is Failure) {
                state.update { it.copy(loading = false, failed = true) }
            }
        }
    }

    fun setDay(sessionIndex: Int, dayKey: String) {
        // Changing the day clears that session's slot, because the old slot belongs to a different
        // day. An index outside the list changes nothing.
        state.update { current ->
            current.copy(
                selections = current.selections.mapIndexed { index, selection ->
                    if (index == sessionIndex) selection.copy(dayKey = dayKey, slotId = null) else selection
                }
            )
        }
    }

    // After a slot is picked, the next session is expanded and gets the first day preselected if it has none.
    fun selectSlot(sessionIndex: Int, slotId: Int) {
        state.update { current ->
            val defaultDayKey = current.dayGroups.firstOrNull()?.dayKey
            // Example with sessionCount 3: picking a slot in session 0 stores it and gives session
            // 1 the first day if it has no day yet, and expandedIndex becomes 1. Picking a slot in
            // session 2 keeps the current expandedIndex.
            val nextSelections = current.selections.mapIndexed { index, selection ->
                if (index == sessionIndex) selection.copy(slotId = slotId) else selection
            }.let { updated ->
                if (current.sessionCount > 1 && sessionIndex < current.sessionCount - 1) {
                    val nextIndex = sessionIndex + 1
                    val next = updated.getOrNull(nextIndex)
                    if (next?.dayKey == null && defaultDayKey != null) {
                        updated.mapIndexed { index, selection ->
                            if (index == nextIndex) selection.copy(dayKey = defaultDayKey) else selection
                        }
                    } else {
                        updated
                    }
                } else {
                    updated
                }
            }
            val nextExpanded =
                if (current.sessionCount > 1 && sessionIndex < current.sessionCount - 1) {
                    sessionIndex + 1
                } else {
                    current.expandedIndex
                }
            current.copy(
                selections = nextSelections,
                expandedIndex = nextExpanded
            )
        }
    }

    /** Opens a session's tab (the sessions of a package are chosen one tab at a time). */
    fun selectSession(sessionIndex: Int) {
        // No bounds check is made here, so any index is stored as given.
        state.update { it.copy(expandedIndex = sessionIndex) }
    }

    fun openDiscountSheet() {
        // Opening the sheet clears the input and the error but keeps a discount that is already
        // applied.
        state.update { it.copy(sheetOpen = true, sheetInput = "", sheetError = null) }
    }

    fun closeDiscountSheet() {
        state.update { it.copy(sheetOpen = false, sheetError = null) }
    }

    fun onDiscountInputChange(input: String) {
        // Typing clears the previous error so it does not stay next to the new input.
        state.update { it.copy(sheetInput = input, sheetError = null) }
    }

    /** Validates the typed code (ApplyDiscountAction); a blank code or a running check is ignored. */
    fun applyDiscount() {
        val current = state.value
        val code = current.sheetInput.trim()
        // Because of this guard, only one validation runs at a time.
        if (code.isBlank() || current.validating) return
        state.update { it.copy(validating = true, sheetError = null) }
        viewModelScope.launch { ApplyDiscountAction(this@ReservationViewModel, code).run() }
    }

    fun removeDiscount() {
        // The sheet fields are left untouched, so only the applied code and percentage reset.
        state.update { it.copy(discountCode = "", discountPercentage = 0.0) }
    }

    /**
     * Reserving needs every selection filled; the reserving flag blocks a second request while
     * CreateReservationAction runs with this snapshot.
     */
    fun confirmAndPay() {
        val current = state.value
        if (!current.allSelectionsFilled || current.reserving) return
        state.update { it.copy(reserving = true) }
        // The snapshot was read before reserving was set, and the action uses its selections and
        // discount code as they were when the user confirmed.
        viewModelScope.launch { CreateReservationAction(this@ReservationViewModel, current, null).run() }
    }

    private companion object

}
