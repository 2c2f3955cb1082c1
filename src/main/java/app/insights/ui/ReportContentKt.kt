/*
 * Renders the tracker report screen. ReportScreen collects the ui state of a Koin-provided
 * PagedViewModel and turns its intervals and trackers into two select fields that call back into
 * the view model. Below them it shows a loader, an empty state or TrackerList. TrackerList draws
 * one horizontal bar per slot over a vertical grid from SlotNumberBadge, with one grid column per
 * choice, and lays the choices out under those columns with TrackerChoiceRow. Bars, grid and
 * choice row share the label width and RowEndPadding, so their columns line up.
 */
@file:JvmName("ReportContentKt")

package app.insights.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.generated.resources.Res
import app.generated.resources.report_interval_label
import app.generated.resources.report_interval_option
import app.generated.resources.report_no_trackers
import app.generated.resources.report_subtitle
import app.generated.resources.report_title
import app.generated.resources.report_tracker_fallback
import app.generated.resources.report_tracker_label
import app.insights.data.englishSlotLabels
import app.insights.data.slotLabels
import app.auth.ui.DropdownOption
import app.ui.components.EmptyState
import app.ui.components.LoadingBox
import app.ui.components.SelectField
import app.ui.icons.AppIcons
import app.ui.text.localizeDigits
import app.ui.theme.LocalAppColors
import app.ui.theme.LocalAppTypography
import coil3.compose.AsyncImage
import com.cyvonix.app.features.report.data.TrackerReportChoiceDto
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel

/**
 * Fill colour of each slot bar in TrackerList.
 */
val SurfaceColor = Color(0xFF5D6BFF)
/**
 * Colour of the grid lines SlotNumberBadge draws.
 */
val OutlineColor = Color(0xFFD8D8D8)

/**
 * Height of each slot row and of the grid canvas drawn behind its bar.
 */
val RowHeight = 36.dp
val LabelWidth = 64.dp
/**
 * End padding shared by the slot rows and the choice row, so the bar area and the choice columns
 * end at the same x.
 */
val RowEndPadding = 26.dp
/**
 * Kept below RowHeight, so the grid lines still show above and below each bar.
 */
val BarHeight = 23.dp

@Composable
fun TrackerChoiceRow(
    dto: TrackerReportChoiceDto,
    modifier: Modifier,
) {
    // Stacks a 34dp icon cell over a one-line caption; the caller's modifier sets this column's
    // offset and width.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(modifier = Modifier.size(34.dp), contentAlignment = Alignment.Center) {
            // With no image the cell shows dto.text in up to two lines of small type, so the text
            // then appears twice, in the cell and in the caption below.
            if (dto.image != null) {
                AsyncImage(
                    model = dto.image,
                    contentDescription = null,
                    modifier = Modifier.size(32.dp)
                )
            } else {
                Text(
                    text = dto.text,
                    color = LocalAppColors.current.textSecondary,
                    textAlign = TextAlign.Center,
                    maxLines = 2,
                    style = LocalAppTypography.current.bodySmall.copy(
                        fontSize = 10.sp,
                        fontWeight = FontWeight.SemiBold
                    ),
                )
            }
        }

        Text(
            text = dto.text,
            color = LocalAppColors.current.textPrimary,
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = LocalAppTypography.current.bodyLarge.copy(fontSize = 12.sp),
        )
    }
}

@Composable
fun SlotNumberBadge(slot: Int) {
    // Draws slot + 1 vertical lines from the left edge to the right edge, splitting the width into
    // slot equal columns; with width 200 and slot 4 the step is 50 and lines fall at 0, 50, 100,
    // 150 and 200. TrackerList always passes at least 1.
    Canvas(modifier = Modifier.fillMaxWidth().height(RowHeight)) {
        // one vertical grid line per step
        val step = size.width / slot
        for (index in 0..slot) {
            val x = step * index
            drawLine(OutlineColor, Offset(x, 0f), Offset(x, size.height))
        }
    }
}

@Composable
fun TrackerList(
    slots: List<TrackerReportSlot>,
    choices: List<TrackerReportChoiceDto>,
    modifier: Modifier = Modifier,
) {
    // With no slots nothing is drawn, not even the choice row.
    if (slots.isEmpty()) return
    // Divisor for bar widths and choice columns, at least 1 so an empty choice list never divides
    // by zero; it equals the column count passed to SlotNumberBadge.
    val minSlotsWidth = if (choices.size < 1) 1f else choices.size.toFloat()
    // Only the first locale counts, and only when its tag is exactly "en"; a tag such as "en-US"
    // does not match.
    val isEnglish = LocalConfiguration.current.locales[0].toLanguageTag() == "en"
    // Label column width, 88dp for more than seven slots and LabelWidth otherwise; it is also the
    // choice row's start padding, which keeps the choices under the bar area.
    val slotsViewportHeight = if (slots.size > 7) 88.dp else LabelWidth
    // Labels shrink to 11sp once there are more than 14 slots.
    val labelStyle = LocalAppTypography.current.bodyLarge.copy(
        fontSize = if (slots.size > 14) 11.sp else 12.sp,
        fontWeight = FontWeight.Medium,
    )

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        slots.forEach { slot ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = RowEndPadding)
                    .height(RowHeight),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // formatted time if available, else the stored label (translated for English)
                val label = slot.date?.let { formatSlotTime(it, !isEnglish) }
                    ?: if (isEnglish) {
                        // slotLabels.indexOf gives -1 for an unknown label, getOrNull then returns
                        // null and the stored label is shown; otherwise the English label at the
                        // same index is used.
                        englishSlotLabels.getOrNull(slotLabels.indexOf(slot.label)) ?: slot.label
                    } else {
                        slot.label
                    }

                Text(
                    text = label,
                    modifier = Modifier.width(slotsViewportHeight),
                    color = LocalAppColors.current.textPrimary,
                    maxLines = 1,
                    style = labelStyle,
                )

                Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.CenterStart) {
                    SlotNumberBadge(choices.size.coerceAtLeast(1))
                    // The bar's width fraction is slot.value over the column count, clamped to
                    // 0..1. With 4 choices, a value of 3 fills 0.75 of the width, and any value
                    // above 4 fills all of it.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth((slot.value / minSlotsWidth).coerceIn(0f, 1f))
                            .height(BarHeight)
                            .clip(RoundedCornerShape(12.dp))
                            .background(SurfaceColor)
                    )
                }
            }
        }

        if (choices.isNotEmpty()) {
            // maxWidth here excludes the label column and the end padding, so step equals the
            // column width SlotNumberBadge uses in each row.
            BoxWithConstraints(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = slotsViewportHeight, end = RowEndPadding)
            ) {
                val step = maxWidth / minSlotsWidth
                // The box stacks its children, so the offset of index times step is what places
                // each choice in its own column, and the width of exactly step keeps each choice
                // inside it.
                choices.forEachIndexed { index, choice ->
                    TrackerChoiceRow(choice, Modifier.offset(x = step * index).width(step))
                }
            }
        }
    }
}

@Composable
fun ReportScreen(
    onSubscribe: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The view model comes from Koin and its state flow is collected, so every state change
    // recomposes the screen.
    val vm: PagedViewModel = koinViewModel()
    val state by vm.uiState.collectAsState()

    // Each value in intervals becomes both the option value and, with its digits localized, the
    // argument of report_interval_option.
    val intervalOptions = intervals.map { minutes ->
        DropdownOption(
            minutes,
            stringResource(Res.string.report_interval_option, localizeDigits(minutes.toString()))
        )
    }
    // A tracker with no name falls back to report_tracker_fallback filled with its localized id.
    val trackerOptions = state.trackers.map { tracker ->
        DropdownOption(
            tracker.id,
            tracker.name
                ?: stringResource(Res.string.report_tracker_fallback, localizeDigits(tracker.id.toString()))
        )
    }

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(24.dp)
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(AppIcons.Report, null, Modifier.size(28.dp))
            Column(verticalArrangement = Arrangement.spacedBy(3.dp)) {
                Text(
                    text = stringResource(Res.string.report_title),
                    color = LocalAppColors.current.brand.primary,
                    style = LocalAppTypography.current.titleLarge,
                )
                Text(
                    text = stringResource(Res.string.report_subtitle),
                    color = LocalAppColors.current.textMuted,
                    style = LocalAppTypography.current.bodyMedium,
                )
            }
        }

        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            val intervalLabel = stringResource(Res.string.report_interval_label)
            // Selections go straight to the view model, and the shown values come back through
            // state.interval and state.selectedTrackerId.
            SelectField(
                intervalOptions,
                state.interval,
                { vm.selectInterval(it) },
                Modifier.weight(1f),
                intervalLabel
            )
            val trackerLabel = stringResource(Res.string.report_tracker_label)
            SelectField(
                trackerOptions,
                state.selectedTrackerId,
                { vm.selectTracker(it) },
                Modifier.weight(1f),
                trackerLabel
            )
        }

        when {
            // Loading takes precedence; the empty state appears only once loading has ended with
            // no trackers, and TrackerList itself draws nothing for an empty slot list.
            state.loading -> LoadingBox(Modifier.height(160.dp))
            trackerOptions.isEmpty() -> EmptyState(
                stringResource(Res.string.report_no_trackers),
                Modifier.height(240.dp)
            )
            else -> TrackerList(state.slots, state.choices)
        }

        // The analysis and subscribe cards show in every state, below whichever of the three
        // branches above is shown.
        TrackerAnalysisCard()

        SubscribeCard(onSubscribe)
    }
}
