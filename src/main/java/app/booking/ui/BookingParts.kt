/*
 * Turns server values into the text the booking screen shows and draws the expandable session tab.
 * Prices and clock times go through the app's price formatting and digit localization, and the
 * Jalali weekday and month names come from JalaliFormat with the persian flag passed through.
 * SessionTab takes its base colors from AppColors2 and its selected tone from the caller.
 */
package app.booking.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.jalali.JalaliDate
import app.jalali.JalaliFormat
import app.theme.ColorTone
import app.ui.theme.AppColors2
import app.ui.theme.LocalAppTypography
import app.util.date.parseDate
import app.util.formatPrice
import app.util.localizeDigits

// Text and the session tab of the booking screen (TherapistBookingScreensKt).

/** A package price the server sent as text, as the screen shows it; "" when there is none. */
fun formatRial(price: String?): String = price?.let { formatPrice(it) } ?: ""

/** A slot's clock times, "10:30 - 11:20" in the app's digits; a time that does not parse is left out. */
fun formatTime(startsAt: String, endsAt: String): String =
    listOfNotNull(clockOf(startsAt), clockOf(endsAt)).joinToString(" - ")

/**
 * Returns null when parseDate cannot read the text, and formatTime drops that end. Hours and
 * minutes are zero-padded, so 9:05 becomes "09:05" before its digits are localized; when both ends
 * fail the result is "".
 */
private fun clockOf(iso: String): String? = parseDate(iso)?.let {
    localizeDigits(it.hour.toString().padStart(2, '0') + ":" + it.minute.toString().padStart(2, '0'))
}

fun formatDayLabel(date: JalaliDate, persian: Boolean): String = with(JalaliFormat) { date.weekdayName(persian) }

fun formatDayNumber(day: String): String = localizeDigits(day)

fun formatMonthLabel(date: JalaliDate, persian: Boolean): String = with(JalaliFormat) { date.monthName(persian) }

/** One session of a package: a header that opens it, and while [selected] its [content] below. */
@Composable
fun SessionTab(
    title: String,
    selected: Boolean,
    onClick: () -> Unit,
    selectedColor: ColorTone,
    headerHeight: Dp,
    cornerRadius: Dp,
    leading: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    // One shape is shared by the clip and the border, so the background and the outline follow the
    // same rounded corners.
    val shape = RoundedCornerShape(cornerRadius)
    val colors = AppColors2.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape)
            .background(colors.surface)
            .border(1.dp, if (selected) selectedColor.main else colors.outline, shape),
    ) {
        // The header is the only clickable part. Padding comes after clickable, so the whole
        // header, padding included, reacts to taps.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(headerHeight)
                .background(if (selected) selectedColor.container else colors.surface)
                .clickable(onClick = onClick)
                .padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            leading()
            Text(
                title,
                color = if (selected) selectedColor.content else colors.textPrimary,
                style = LocalAppTypography.current.title,
            )
        }
        // The content is composed only while selected, so anything it remembers is dropped when
        // the tab closes and starts fresh when it reopens.
        if (selected) {
            Column(modifier = Modifier.padding(12.dp)) { content() }
        }
    }
}
