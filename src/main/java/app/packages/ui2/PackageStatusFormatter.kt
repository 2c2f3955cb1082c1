package app.packages.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.jalali.JalaliDate
import app.jalali.JalaliFormat
import app.jalali.fromGregorian
import app.jalali.monthName
import app.jalali.weekdayName
import app.resources.strings.PackageStrings
import app.resources.strings.PackageStrings3
import app.resources.strings.StringResources4
import app.subscription.service.formatRial
import app.subscription.service.parseLongLocalized
import app.subscription.service.stringResource
import app.text.toPersianDigits
import app.ui.AppColors
import com.cyvonix.app.features.packages.data.dto.PackageSummaryDto
import kotlinx.datetime.LocalDate

/** Maps a day-node state to its label and colors. */
internal object PackageStatusFormatter {
    /**
     * Fixed colors that do not come from AppColors.current, so they stay the same whichever
     * palette is active.
     */
    val missedBorder = Color(0xFFE39A9A)
    val streakBackground = Color(0xFFFFF4E2)
    val streakContent = Color(0xFFB86E00)

    /**
     * State strings must match exactly; any other value, including a different casing, gets the
     * generic label.
     */
    @Composable
    fun getStateLabel(state: String): String =
        when (state) {
            "done" -> stringResource(PackageStrings.nodeStateDone)
            "done_late" -> stringResource(PackageStrings.nodeStateDoneLate)
            "streak_kept" -> stringResource(PackageStrings.nodeStateStreakKept)
            "frozen" -> stringResource(PackageStrings.nodeStateFrozen)
            "missed" -> stringResource(PackageStrings.nodeStateMissed)
            "today" -> stringResource(PackageStrings.nodeStateToday)
            else -> stringResource(PackageStrings.nodeStateOther)
        }

    /** Renders a server ISO timestamp as a Jalali weekday, day (Persian
     *  digits) and month. Returns "" for a blank value and the raw string
     *  if parsing fails. */
    fun formatTimestamp(iso: String?): String {
        if (iso.isNullOrBlank()) return ""
        // take(10) keeps only the yyyy-MM-dd part, so the time and offset are ignored. A value
        // that does not start with a valid date is returned unchanged.
        val g = runCatching { LocalDate.parse(iso.take(10)) }.getOrNull() ?: return iso
        val target = JalaliDate.fromGregorian(g)
        return target.weekdayName() + " " +
            target.day.toString().toPersianDigits() + " " +
            target.monthName(short = true)
    }

    @Composable
    fun getStateColors(state: String): NodeColors {
        val colors = AppColors.current
        // Arguments are background, border, content. Unknown states get plain surface colors,
        // matching the generic label.
        return when (state) {
            "done" -> NodeColors(colors.done.main, colors.done.main, Color.Unspecified)
            "done_late" -> NodeColors(Color.Unspecified, colors.done.main, colors.done.main)
            "streak_kept" -> NodeColors(streakBackground, colors.streak.main, streakContent)
            "frozen" ->
                NodeColors(colors.frozen.background, colors.frozen.border, colors.frozen.content)
            "missed" -> NodeColors(
                colors.surface,
                missedBorder,
                colors.missed,
            )
            "today" -> NodeColors(colors.today.main, colors.today.main, Color.Unspecified)
            else -> NodeColors(colors.surface, colors.surface, colors.onSurface)
        }
    }

    /** Card subtitle: the package's price. A free flag or a price of zero
     *  or less shows Free; a price that cannot be parsed is shown as is,
     *  followed by the currency. */
    @Composable
    fun describePackage(pkg: PackageSummaryDto): String {
        // Checked before parsing, so a free package shows Free whatever its price text holds.
        if (pkg.isFree) return stringResource(PackageStrings3.packagesPriceFree)
        val v = parseLongLocalized(pkg.price)
            ?: return "${pkg.price} ${stringResource(StringResources4.subscriptionCurrency)}"
        if (v <= 0L) return stringResource(PackageStrings3.packagesPriceFree)
        return formatRial(v)
    }

    /** The Java NodeColors holds each colour as its packed value. */
    private fun NodeColors(fill: Color, border: Color, content: Color) =
        app.packages.ui2.NodeColors(fill.value.toLong(), border.value.toLong(), content.value.toLong())
}
