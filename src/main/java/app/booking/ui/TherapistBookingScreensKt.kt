/*
 * Renders a screen for booking one or more therapy sessions: the user picks a day and then a time
 * slot for each session, sees a price summary, can apply or remove a discount code, and confirms
 * payment. BookingScreen gets a ReservationViewModel from Koin and collects its state. That state
 * drives the day and slot pickers (DaySlotGroup, SlotDropdown, PriceItemRow, SlotGrid), the
 * summary (BookingSummary, DetailRow), DiscountSection and the discount sheet. Every user action
 * is passed back to the view model with a session index, so the view model alone owns the
 * selections. The price and discount rows are worked out from the selected package price and the
 * discount percentage on each recomposition.
 */
package app.booking.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.resources.*
import app.core.ui.DiscountCodeSheet
import app.ui.components.AppButton
import app.ui.components.AppDivider
import app.ui.components.AppOutlinedButton
import app.ui.components.AppTopBar
import app.ui.components.ErrorType
import app.ui.components.ErrorView
import app.ui.components.LoadingIndicator
import app.ui.components.RadioIndicator as AppRadioIndicator
import app.ui.theme.AppColors2
import app.ui.theme.LocalAppTypography
import app.ui.theme.appColors
import app.ui.theme.appTypography
import app.core.util.discountedPrice
import app.util.date.formatDate as formatDateTime
import schedule.select.SlotDayGroup as ChoiceItem
import com.cyvonix.app.features.therapists.data.dto.TherapistSlotDto
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

val ColorSurfaceLight = Color(0xFFE0FFF0)

val ColorDividerDark = Color(0xFF06CC76)

/**
 * Border and top-tab colour of a day card that is not selected in PriceItemRow.
 */
val ColorTintBackground = Color(0xFFEEEFFE)

@Composable
fun BookingSummary(state: BookingUiState) {
    val shape = RoundedCornerShape(12.dp)
    val c = AppColors2.current

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape)
            .background(c.surface)
            .border(1.dp, c.outline, shape)
            .padding(horizontal = 12.dp, vertical = 14.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // Always renders at least one row, so a session count of 0 or 1 gives a single row
        // labelled with the generic session label instead of a step label.
        val sessions = if (state.sessionCount > 1) state.sessionCount else 1

        (0 until sessions).forEach { index ->
            val slot = state.selections.getOrNull(index)
            // A session with no entry in selections, or with no slot chosen yet, has a null id
            // here and ends up as a "not selected" row.
            val slotId = slot?.slotId
            val selectedSlot = if (slotId != null) {
                // Searches the slots of every day group for the chosen id and takes the first
                // match. If the id is no longer among the loaded slots, the row shows as not
                // selected.
                state.dayGroups.asSequence().flatMap { it.slots }.firstOrNull {
                    it.id == slotId
                }
            } else {
                null
            }

            val title = if (state.sessionCount > 1) localizeStepLabel(index) else stringResource(Res.string.booking_session_label)
            val date = selectedSlot?.startsAt
            val dateText = date?.let { formatDateTime(it) }
            // Whenever dateText is non-null, date and selectedSlot are non-null too, so the
            // combined "date | time" string never contains a missing time part.
            val timeText = if (date != null && selectedSlot != null) {
                formatTime(date, selectedSlot.endsAt)
            } else {
                null
            }

            DetailRow(
                label = title,
                value = if (dateText != null) "$dateText | $timeText" else null
            )
            // Places a divider only between session rows. With 3 sessions, dividers follow rows 0
            // and 1 but not row 2, and the divider below then separates the last row from the
            // price.
            if (index < sessions - 1) AppDivider(modifier = Modifier.padding(top = 10.dp))
        }

        AppDivider()
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                stringResource(Res.string.booking_price_label),
                color = appColors().textPrimary,
                style = appTypography().body
            )
            val priceData = state.findSelectedPackage
            // formatRial is given the raw price string of the selected package, or null when no
            // package matches.
            Text(
                formatRial(priceData?.price),
                color = if (state.hasDiscount) appColors().textSecondary else appColors().textPrimary,
                textDecoration = if (state.hasDiscount) TextDecoration.LineThrough else null,
                style = appTypography().body
            )
        }

        if (state.hasDiscount) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text(
                    stringResource(Res.string.booking_discount_label),
                    color = appColors().textPrimary,
                    style = appTypography().body
                )
                // The price string is parsed as a double and then truncated to a whole number. For
                // example, "150000.9" becomes 150000 before the discount is worked out. A string
                // that does not parse leaves price null, and formatRial then gets null.
                val price = state.findSelectedPackage?.price?.toDoubleOrNull()?.toLong()
                val discountPercent = state.discountPercentage
                // Amount taken off the package price
                val discountText = if (price != null && state.hasDiscount) {
                    (price - discountedPrice(price, discountPercent)).toString()
                } else {
                    null
                }
                Text(
                    formatRial(discountText),
                    color = appColors().secondary.dark,
                    style = appTypography().body
                )
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text(
                    stringResource(Res.string.booking_payable_label),
                    color = appColors().textPrimary,
                    fontWeight = FontWeight.ExtraBold,
                    style = appTypography().body
                )
                // The payable total falls back to the raw package price string whenever no
                // discount is active, and also when the string cannot be parsed as a number. So an
                // unparseable price is shown as is, even with a discount applied.
                val packagePrice = state.findSelectedPackage?.price
                val payable = if (packagePrice != null) {
                    val price = state.findSelectedPackage?.price?.toDoubleOrNull()?.toLong()
                    val discountBase = if (state.hasDiscount) price else null
                    if (discountBase != null) {
                        discountedPrice(discountBase, state.discountPercentage).toString()
                    } else {
                        packagePrice
                    }
                } else {
                    null
                }
                Text(
                    formatRial(payable),
                    color = appColors().textPrimary,
                    fontWeight = FontWeight.ExtraBold,
                    style = appTypography().body
                )
            }
        }
    }
}

@Composable
fun PriceItemRow(
    item: ChoiceItem,
    selected: Boolean,
    onClick: () -> Unit
) {
    val shape = RoundedCornerShape(12.dp)
    // c2 is shared by the border and the top tab so that both change together on selection. c3
    // colours the day and month labels.
    val c2 = if (selected) AppColors2.current.primary.main else ColorTintBackground
    val c3 = if (selected) AppColors2.current.primary.main else AppColors2.current.textMuted
    val c = AppColors2.current

    Column(
        modifier = Modifier
            .widthIn(min = 72.dp)
            .clip(shape)
            .background(c.surface)
            .border(2.dp, c2, shape)
            .clickable(onClick = onClick),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A short bar, 65% of the card width and 4dp tall, rounded only at the bottom so it hangs
        // from the top edge of the card.
        Box(
            modifier = Modifier
                .fillMaxWidth(0.65f)
                .height(4.dp)
                .clip(RoundedCornerShape(bottomStart = 10.dp, bottomEnd = 10.dp))
                .background(c2)
        )
        Column(
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val date = item.date
            Text(
                formatDayLabel(date, true),
                color = c3,
                style = LocalAppTypography.current.label.copy(fontSize = 12.sp)
            )
            Text(
                formatDayNumber(date.day.toString()),
                color = if (selected) AppColors2.current.primary.main else AppColors2.current.secondary.main,
                fontWeight = FontWeight.Bold,
                style = LocalAppTypography.current.headline
            )
            Text(
                formatMonthLabel(date, true),
                color = c3,
                style = LocalAppTypography.current.label
            )
        }
    }
}

@Composable
fun SlotDropdown(
    items: List<ChoiceItem>,
    selectedKey: String?,
    onSelect: (String) -> Unit
) {
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(
            stringResource(Res.string.booking_choose_day),
            color = AppColors2.current.textSecondary,
            style = LocalAppTypography.current.title
        )
        LazyRow(
            contentPadding = PaddingValues(horizontal = 2.dp, vertical = 0.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            items(items) { day ->
                PriceItemRow(
                    item = day,
                    selected = day.dayKey == selectedKey,
                    onClick = { onSelect(day.dayKey) }
                )
            }
        }
    }
}

@Composable
fun DiscountSection(
    title: String,
    onApply: () -> Unit,
    onRemove: () -> Unit
) {
    if (title.isBlank()) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            AppOutlinedButton(
                onClick = onApply,
                modifier = Modifier.widthIn(max = 190.dp)
            ) {
                Text(stringResource(Res.string.booking_add_discount))
            }
        }
        // The early return keeps the applied-code row from also being drawn when no code is set.
        return
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val shape = RoundedCornerShape(20.dp)
        Row(
            modifier = Modifier
                .weight(1f)
                .height(50.dp)
                .clip(shape)
                .background(AppColors2.current.surface)
                .border(1.dp, AppColors2.current.secondary.main, shape)
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                stringResource(Res.string.booking_discount_code),
                color = AppColors2.current.textHint,
                style = LocalAppTypography.current.caption
            )
            Text(
                title,
                color = AppColors2.current.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = LocalAppTypography.current.title
            )
        }
        AppButton(onClick = onRemove) {
            Text(stringResource(Res.string.booking_remove_discount))
        }
    }
}

@Composable
fun ErrorMessage(msg: String) {
    Text(
        msg,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 32.dp),
        color = AppColors2.current.error.main,
        textAlign = TextAlign.Center,
        style = LocalAppTypography.current.body
    )
}

@Composable
fun DaySlotGroup(
    days: List<ChoiceItem>,
    dayKey: String?,
    selectedId: Int?,
    unavailable: Set<Int>,
    onSelect: (String) -> Unit,
    onSelectSlot: (TherapistSlotDto) -> Unit
) {
    // With no days, nothing is drawn at all, not even the "choose day" heading.
    if (days.isEmpty()) return
    // A dayKey that is null or matches no group gives an empty slot list, so only the day row is
    // shown until a matching day is picked.
    val group = days.firstOrNull {
        it.dayKey == dayKey
    }
    val slots = group?.slots ?: emptyList()
    Column(verticalArrangement = Arrangement.spacedBy(40.dp)) {
        SlotDropdown(days, dayKey, onSelect)
        if (dayKey != null && slots.isNotEmpty()) {
            SlotGrid(
                items = slots,
                selectedId = selectedId,
                unavailable = unavailable,
                onSelect = onSelectSlot
            )
        }
    }
}

@Composable
fun DetailRow(label: String, value: String?) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            label,
            color = AppColors2.current.textPrimary,
            style = LocalAppTypography.current.body
        )
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.CenterEnd
        ) {
            val text = value ?: stringResource(Res.string.booking_not_selected)
            Text(
                text,
                color = if (value != null) AppColors2.current.textMuted else AppColors2.current.textSecondary,
                fontWeight = if (value != null) FontWeight.Bold else FontWeight.SemiBold,
                textAlign = TextAlign.End,
                style = LocalAppTypography.current.body
            )
        }
    }
}

@Composable
fun BookingScreen(
    therapistId: Int,
    packageId: Int,
    meetingType: String,
    onBack: () -> Unit
) {
    // Building the key from therapist, package and meeting type gives each combination its own
    // view model instance. Opening the screen for another package therefore does not reuse the
    // state of a previous one.
    val storeKey = "therapist-booking-$therapistId-$packageId-$meetingType"
    val vm: ReservationViewModel = koinViewModel(key = storeKey) {
        parametersOf(therapistId, packageId, meetingType)
    }
    val state by vm.state.collectAsState()

    Column(
        Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp)
    ) {
        AppTopBar(title = stringResource(Res.string.booking_title), onBack = onBack)

        when {
            // Checked first. An invalid therapist id always shows "unavailable". So does a
            // finished load that is neither failed nor able to find the selected package. A failed
            // load reaches the retry view only because of the failed check inside this condition.
            vm.therapistId <= 0 ||
                !(state.loading || state.failed || state.findSelectedPackage != null) ->
                ErrorMessage(stringResource(Res.string.booking_unavailable))
            state.loading -> LoadingIndicator(modifier = Modifier.padding(top = 32.dp))
            // Retry calls loadTherapist on the same view model, so a successful retry moves the
            // screen on through the branches below.
            state.failed -> ErrorView(ErrorType.Generic, onRetry = vm::loadTherapist)
            // The package was found, but no day has any slots to offer.
            state.dayGroups.isEmpty() -> ErrorMessage(stringResource(Res.string.booking_no_slots))
            else -> Column(
                Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(top = 8.dp, bottom = 24.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // With one session (or a count of 0), a single picker is bound to selection index
                // 0 with nothing excluded, and no session tabs are drawn.
                if (state.sessionCount <= 1) {
                    DaySlotGroup(
                        days = state.dayGroups,
                        dayKey = state.selections.firstOrNull()?.dayKey,
                        selectedId = state.selections.firstOrNull()?.slotId,
                        unavailable = emptySet(),
                        onSelect = { vm.setDay(0, it) },
                        onSelectSlot = { vm.selectSlot(0, it.id) }
                    )
                } else {
                    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                        // Draws one tab per entry in selections rather than per sessionCount, so
                        // the number of tabs depends on how many selections the view model has
                        // created. The radio indicator is filled once that session has a slot.
                        state.selections.forEachIndexed { index, selection ->
                            val hasSlot = selection.slotId != null
                            SessionTab(
                                title = localizeStepLabel(index),
                                selected = state.expandedIndex == index,
                                onClick = { vm.selectSession(index) },
                                selectedColor = AppColors2.current.accent,
                                headerHeight = 52.dp,
                                cornerRadius = 12.dp,
                                leading = { AppRadioIndicator(selected = hasSlot) },
                                content = {
                                    // Slots already taken by the other sessions can't be picked again
                                    DaySlotGroup(
                                        days = state.dayGroups,
                                        dayKey = selection.dayKey,
                                        selectedId = selection.slotId,
                                        unavailable = state.selections
                                            .filterIndexed { i, _ -> i != index }
                                            .mapNotNull { it.slotId }
                                            .toSet(),
                                        onSelect = { vm.setDay(index, it) },
                                        onSelectSlot = { vm.selectSlot(index, it.id) }
                                    )
                                }
                            )
                        }
                    }
                }

                BookingSummary(state = state)
                // A blank discountCode makes DiscountSection show the add button, and that button
                // opens the sheet through the view model.
                DiscountSection(
                    title = state.discountCode,
                    onApply = vm::openDiscountSheet,
                    onRemove = vm::removeDiscount
                )
                // The button stays disabled until allSelectionsFilled is true. While reserving is
                // true it shows its loading state.
                AppButton(
                    onClick = vm::confirmAndPay,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                    enabled = state.allSelectionsFilled,
                    loading = state.reserving
                ) {
                    Text(stringResource(Res.string.booking_confirm_and_pay))
                }
            }
        }
    }
    // The sheet's input, error and validating flag all live in view model state. Each change,
    // close and apply is sent back through these three callbacks, in the order the sheet expects
    // them.
    if (state.sheetOpen) {
        DiscountCodeSheet(
            state.sheetInput,
            state.sheetError,
            state.validating,
            vm::onDiscountInputChange,
            vm::closeDiscountSheet,
            vm::applyDiscount
        )
    }
}

@Composable
fun SlotGrid(
    items: List<TherapistSlotDto>,
    selectedId: Int?,
    unavailable: Set<Int>,
    onSelect: (TherapistSlotDto) -> Unit
) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(
            stringResource(Res.string.booking_choose_time),
            color = AppColors2.current.textSecondary,
            style = LocalAppTypography.current.title
        )
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            items.forEach { slot ->
                val isSel = selectedId != null && slot.id == selectedId
                // A slot held by another session is dimmed to 45% opacity and cannot be tapped.
                // The one exception is when it is also the selected slot here, so the current
                // session's own choice stays active and highlighted.
                val isUnavail = slot.id in unavailable && !isSel
                val shape = RoundedCornerShape(12.dp)
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .alpha(if (isUnavail) 0.45f else 1f)
                        .clip(shape)
                        .background(AppColors2.current.surface)
                        .border(
                            1.dp,
                            if (isSel) AppColors2.current.primary.main else AppColors2.current.outline,
                            shape
                        )
                        .clickable(enabled = !isUnavail) { onSelect(slot) }
                        .padding(horizontal = 12.dp, vertical = 10.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    AppRadioIndicator(selected = isSel)
                    Text(
                        formatTime(slot.startsAt, slot.endsAt),
                        color = AppColors2.current.secondary.dark,
                        fontWeight = FontWeight.Bold,
                        style = LocalAppTypography.current.title
                    )
                }
            }
        }
    }
}
