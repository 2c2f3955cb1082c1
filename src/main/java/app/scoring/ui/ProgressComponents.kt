/*
 * Renders a daily-progress card from a DailyProgressDto: a tappable growth-path link row on top,
 * then a bordered, shadowed card showing either an intro message or the count of full-completion
 * days, followed by today's task status when there are tasks. drawDailyProgressCard clamps the raw
 * counts, builds a ProgressSegment with a SegmentStatus, and hands it to drawStatusLabel.
 * drawStatusLabel picks icon, text and colour from that status and calls drawSegmentBar to draw
 * the bar. All colours and text styles come from LocalAppColors and LocalAppTypography, apart from
 * the file-level constants below.
 */
package app.scoring.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.resources.drawables.StatusIcons
import app.resources.strings.StringResources7
import app.text.toPersianDigits
import app.ui.image.DrawableImage
import ui.icons.IconSet
import app.ui.compose.LocalAppColors
import app.ui.compose.LocalAppTypography
import com.cyvonix.app.features.scoring.data.DailyProgressDto
import org.jetbrains.compose.resources.stringResource

/**
 * Colour of unfilled segments and of the track behind the continuous bar.
 */
val trackColor: Color = Color(0xFFD6D6D6)
/**
 * Only used as the ambient and spot colour of the card shadow; filled segments use the theme
 * accent instead.
 */
val fillColor: Color = Color(0xFF6370FF)
/**
 * Used as the bar's height in dp, so every bar is 8dp tall.
 */
val barSpacing: Float = 8f
val barShape = RoundedCornerShape(4.dp)

// Draw fill/track segments. Uses separate boxes for ≤12 segments; a continuous
// fill bar on a track for more than 12.
@Composable
fun drawSegmentBar(segment: ProgressSegment, modifier: Modifier = Modifier) {
    // The segment count picks the layout. For example, total 5 gives five 1f-weighted boxes, while
    // total 20 gives one continuous bar.
    if (segment.total <= 12) {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .height(barSpacing.dp),
            horizontalArrangement = Arrangement.spacedBy(3.dp),
        ) {
            // Box i is filled when i < filled, so filled 3 of total 5 colours boxes 0 to 2 and
            // leaves boxes 3 and 4 as track. A total of zero or below gives an empty range and
            // draws no boxes.
            for (i in 0 until segment.total) {
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .clip(barShape)
                        .background(if (i < segment.filled) LocalAppColors.current.accent.main else trackColor)
                )
            }
        }
    } else {
        // The track background and clip sit on the Row itself, so the fill and the empty space
        // share one rounded outline.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .height(barSpacing.dp)
                .clip(barShape)
                .background(trackColor),
        ) {
            // Compose rejects a weight that is not positive, so a zero fill is skipped rather than
            // given weight 0.
            if (segment.filled > 0) {
                Box(
                    modifier = Modifier
                        .weight(segment.filled.toFloat())
                        .fillMaxHeight()
                        .background(LocalAppColors.current.accent.main)
                )
            }
            // The fill and gap weights split the width in proportion; 5 of 20 gives the fill a
            // quarter of the bar. If filled exceeds total, the gap is negative, no Spacer is
            // added, and the fill spans the whole width.
            val gapSize = segment.total - segment.filled
            if (gapSize > 0) {
                Spacer(modifier = Modifier.weight(gapSize.toFloat()))
            }
        }
    }
}

/**
 * Turns the DTO into display values and lays out the link row above the card.
 */
@Composable
fun drawDailyProgressCard(
    dailyProgress: DailyProgressDto,
    onOpenGrowthPath: () -> Unit,
    modifier: Modifier = Modifier
) {
    val rawCount = dailyProgress.fullCompletionDaysCount
    // A negative count is shown as 0, which selects the intro text below.
    val days = rawCount.coerceAtLeast(0)

    // Negative totals clamp to 0. With no tasks there is no segment, so the status section is
    // omitted entirely.
    val taskSum = dailyProgress.totalTasks.coerceAtLeast(0)
    val dailySegment: ProgressSegment? =
        if (taskSum == 0) {
            null
        } else {
            // Clamping keeps filled within 0..total, so completed 7 of 5 tasks shows as 5 of 5 and
            // counts as Complete.
            val filledCount = dailyProgress.completedCount.coerceIn(0, taskSum)
            // The statuses are checked in order: none done is NotStarted, some done is InProgress,
            // and all done is Complete.
            val completionStatus = when {
                filledCount == 0                  -> SegmentStatus.NotStarted
                filledCount < taskSum             -> SegmentStatus.InProgress
                else                              -> SegmentStatus.Complete
            }
            ProgressSegment(
                filled = filledCount,
                total = taskSum,
                status = completionStatus,
            )
        }
    val cardShape = RoundedCornerShape(20.dp)

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        drawGrowthPathLink(onOpenGrowthPath = onOpenGrowthPath)
        // The shadow comes before clip and border so it is drawn outside the rounded outline and
        // is not cut off by the clip.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .shadow(
                    elevation = 16.dp,
                    shape = cardShape,
                    clip = false,
                    ambientColor = fillColor,
                    spotColor = fillColor,
                )
                .clip(cardShape)
                .background(LocalAppColors.current.surface)
                .border(1.dp, LocalAppColors.current.neutral.outline, cardShape)
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // With no full-completion days, the intro text replaces the large day count.
            if (days == 0) {
                Text(
                    text = stringResource(StringResources7.continuityIntroBody),
                    color = LocalAppColors.current.textSecondary,
                    style = LocalAppTypography.current.title,
                )
            } else {
                drawDayCounts(dayCount = days)
            }
            // Status row and bar appear only when the task total is above zero.
            dailySegment?.let { drawStatusLabel(it) }
        }
    }
}

// Large day count followed by two labels, all aligned on the first baseline.
@Composable
fun drawDayCounts(dayCount: Int) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        // The count is converted with toPersianDigits before display.
        val digits = dayCount.toString().toPersianDigits()
        // The 34sp line height matches the font size, which tightens the large number's box so the
        // baseline alignment with the smaller labels stays compact.
        Text(
            text = digits,
            modifier = Modifier.alignByBaseline(),
            color = LocalAppColors.current.neutral.content,
            style = LocalAppTypography.current.headline.copy(
                fontSize = 34.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 34.sp,
            ),
        )
        Text(
            text = stringResource(StringResources7.continuityTodayLabel),
            modifier = Modifier.alignByBaseline(),
            color = LocalAppColors.current.neutral.content.copy(alpha = 0.75f),
            style = LocalAppTypography.current.label,
        )
        // A weight with fill = false lets this caption take only the width that remains, so on a
        // narrow screen it is cut to one ellipsized line instead of pushing the count and label
        // out of the row.
        Text(
            text = stringResource(StringResources7.continuityDaysCaption),
            modifier = Modifier
                .weight(1f, fill = false)
                .alignByBaseline(),
            color = LocalAppColors.current.textSecondary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = LocalAppTypography.current.caption,
        )
    }
}

/**
 * Link header above the card. The whole row is one click target, announced to accessibility
 * services as a button.
 */
@Composable
fun drawGrowthPathLink(onOpenGrowthPath: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(role = Role.Button, onClick = onOpenGrowthPath),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(StringResources7.continuityLinkGrowthPath),
            color = LocalAppColors.current.neutral.content,
            style = LocalAppTypography.current.title,
        )
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(StringResources7.continuityFooterLabel),
                color = LocalAppColors.current.neutral.content,
                style = LocalAppTypography.current.body,
            )
            // The null contentDescription leaves the arrow out of accessibility, so the row's text
            // describes the action.
            Icon(
                imageVector = IconSet.linkArrow,
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = LocalAppColors.current.neutral.content,
            )
        }
    }
}

/**
 * Shows today's status for a segment: title and fraction, the segment bar, then an icon with a
 * status message.
 */
@Composable
fun drawStatusLabel(segment: ProgressSegment) {
    // Only Complete uses the accent colour and SemiBold weight; NotStarted and InProgress share
    // the muted colour and Medium weight.
    val isComplete = segment.status == SegmentStatus.Complete
    val statusColor =
        if (isComplete) LocalAppColors.current.accent.main else LocalAppColors.current.textMuted
    // Both whens are exhaustive over SegmentStatus, so adding a status requires a new icon and a
    // new message here.
    val statusIcon = when (segment.status) {
        SegmentStatus.NotStarted -> StatusIcons.notStarted
        SegmentStatus.InProgress -> StatusIcons.inProgress
        SegmentStatus.Complete   -> StatusIcons.complete
    }
    val statusText = when (segment.status) {
        SegmentStatus.NotStarted -> stringResource(StringResources7.continuityTodayZero)
        SegmentStatus.InProgress -> stringResource(StringResources7.continuityTodayPartial)
        SegmentStatus.Complete   -> stringResource(StringResources7.continuityTodayComplete)
    }

    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Text(
                text = stringResource(StringResources7.continuityTodayTitle),
                color = LocalAppColors.current.textSecondary,
                style = LocalAppTypography.current.label,
            )
            // The fraction string receives filled and total as converted digit strings, for
            // example 3 and 5 for three of five tasks.
            Text(
                text = stringResource(
                    StringResources7.continuityTodayFraction,
                    segment.filled.toString().toPersianDigits(),
                    segment.total.toString().toPersianDigits(),
                ),
                color = LocalAppColors.current.neutral.content,
                fontWeight = FontWeight.SemiBold,
                style = LocalAppTypography.current.label,
            )
        }
        drawSegmentBar(segment)
        Row(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The status icon is decorative and tinted with the same colour as its message, so the
            // two always match.
            DrawableImage(
                statusIcon,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                colorFilter = ColorFilter.tint(statusColor),
            )
            Text(
                text = statusText,
                color = statusColor,
                fontWeight = if (isComplete) FontWeight.SemiBold else FontWeight.Medium,
                style = LocalAppTypography.current.caption,
            )
        }
    }
}
