package app.packages.ui2

import app.ui.theme.AppColors2
import app.ui.theme.AppTheme
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ui.theme.AppTypography2
import coil3.compose.AsyncImage
import com.cyvonix.app.features.packages.data.dto.PackageHabitPickerDto
import com.cyvonix.app.features.packages.data.dto.PackageIntakeQuestionDto
import com.cyvonix.app.features.packages.data.dto.PackageWeekDto
import com.cyvonix.app.features.packages.data.dto.UserPackageDto
import app.resources.strings.PackageStrings3
import app.resources.strings.PackageStrings2
import kotlin.math.roundToInt
import org.jetbrains.compose.resources.stringResource

object PackageScreenContent2 {
    @Composable
    fun HabitPicker(dto: PackageHabitPickerDto) {
        // Nothing is drawn unless a selection is required.
        if (!dto.selectionRequired) return
        // Only the "ai" and "tags" sources have a hint. Any other source draws nothing at all.
        val label = when (dto.suggestionSource) {
            "ai" -> stringResource(PackageStrings3.aiSuggestion)
            "tags" -> stringResource(PackageStrings3.tagsSuggestion)
            else -> return
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(16.dp))
                .background(AppColors2.Local.current.brand.light)
                .padding(12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Icon(
                AppIcons.PackageIcon, null,
                modifier = Modifier.size(18.dp),
                tint = AppColors2.Local.current.brand.main,
            )
            Text(label, color = AppColors2.Local.current.brand.dark, style = AppTypography2.Local.current.body)
        }
    }

    @Composable
    fun WeekList(weeks: List<PackageWeekDto>, modifier: Modifier = Modifier) {
        Column(modifier = Modifier.fillMaxWidth()) {
            weeks.forEachIndexed { index, week ->
                // Falls back to the position in the list when the week has no number of its own
                val weekNumber = if (week.number > 0) week.number else index + 1
                // The minimum intrinsic height lets the timeline column stretch to the height of
                // the text beside it, so the connecting line reaches the next week.
                Row(modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min)) {
                    Column(
                        modifier = Modifier.width(36.dp).fillMaxHeight(),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Box(
                            modifier = Modifier
                                .size(32.dp)
                                .clip(CircleShape)
                                .background(AppTheme.colors.brand.main),
                            contentAlignment = Alignment.Center,
                        ) {
                            Text(
                                ComposeText.toPersianDigits(weekNumber.toString()),
                                color = AppTheme.colors.onBrand,
                                style = AppTheme.typography.label.copy(fontWeight = FontWeight.Bold),
                            )
                        }
                        // Timeline line to the next week
                        if (index != weeks.lastIndex) {
                            // The weight fills whatever height is left under the 32dp circle.
                            Box(
                                modifier = Modifier
                                    .width(2.dp)
                                    .weight(1f)
                                    .background(AppTheme.colors.brand.light),
                            )
                        }
                    }
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = 10.dp, bottom = if (index != weeks.lastIndex) 18.dp else 0.dp),
                        verticalArrangement = Arrangement.spacedBy(4.dp),
                    ) {
                        Text(
                            stringResource(PackageStrings2.weekNumberLabel, ComposeText.toPersianDigits(weekNumber.toString())),
                            color = AppTheme.colors.textSecondary,
                            style = AppTheme.typography.caption,
                        )
                        // A blank title or description is skipped entirely, so it takes no space
                        // in the 4dp spacing.
                        if (week.title.isNotBlank()) Text(
                            week.title,
                            color = AppTheme.colors.textPrimary,
                            style = AppTheme.typography.subtitle.copy(fontWeight = FontWeight.Bold),
                        )
                        if (week.description.isNotBlank()) Text(
                            week.description,
                            color = AppTheme.colors.textSecondary,
                            style = AppTheme.typography.body,
                        )
                    }
                }
            }
        }
    }

    // Optional questions always count as answered; text questions need non-blank text, others at least one choice
    fun isQuestionAnswered(dto: PackageIntakeQuestionDto, answer: IntakeAnswer?): Boolean {
        if (!dto.isRequired) return true
        // A required question with no answer record is never answered.
        if (answer == null) return false
        // Any type other than "text" is judged only by its choices, so text typed for a choice
        // question does not count.
        return if (dto.questionType == "text") {
            answer.text.isNotBlank()
        } else {
            answer.choices.isNotEmpty()
        }
    }

    @Composable
    fun UserPackageCard2(
        dto: UserPackageDto,
        onClick: () -> Unit,
    ) {
        // A missing or negative day number counts as day 0, so the card can always show a day and
        // compute a percent.
        val currentDay = (dto.dayNumber ?: 0).coerceAtLeast(0)
        val totalDays = dto.totalDays
        // A non-positive total gives 0 rather than dividing by zero. The ratio is clamped to 0..1,
        // so a day past the total shows a full bar. For example, day 3 of 14 gives 0.214, and day
        // 20 of 14 gives 1.0.
        val percent = if (totalDays > 0) (currentDay.toFloat() / totalDays).coerceIn(0f, 1f) else 0f
        // Rounds the ratio to a whole percent. For example, 0.214 becomes 21, and 0.5 becomes 50.
        val roundedPercent = (100 * percent).roundToInt()

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(24.dp))
                .background(Brush.linearGradient(listOf(AppTheme.colors.brand.main, AppTheme.colors.brand.dark)))
                .clickable(role = Role.Button, onClick = onClick)
                .padding(18.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                val summary = dto.packageSummary
                Box(
                    modifier = Modifier
                        .size(56.dp)
                        .clip(RoundedCornerShape(16.dp))
                        .background(Color.White.copy(alpha = 0.18f)),
                    contentAlignment = Alignment.Center,
                ) {
                    // A null or blank image URL falls back to the package icon.
                    if (!summary.imageUrl.isNullOrBlank()) {
                        AsyncImage(
                            model = summary.imageUrl,
                            contentDescription = null,
                            modifier = Modifier.fillMaxSize(),
                            contentScale = ContentScale.Crop,
                        )
                    } else {
                        Icon(
                            AppIcons.PackageIcon,
                            null,
                            modifier = Modifier.size(26.dp),
                            tint = Color.White,
                        )
                    }
                }
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                ) {
                    Text(
                        summary.title,
                        color = Color.White,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                        style = AppTheme.typography.title,
                    )
                    // Shows the clamped day rather than the raw value, while the total is shown
                    // unchanged, even when it is zero.
                    Text(
                        stringResource(
                            PackageStrings3.dayProgress,
                            ComposeText.toPersianDigits(currentDay.toString()),
                            ComposeText.toPersianDigits(totalDays.toString()),
                        ),
                        color = Color.White.copy(alpha = 0.82f),
                        style = AppTheme.typography.bodySmall,
                    )
                }
                Text(
                    ComposeText.toPersianDigits("$roundedPercent\u066a"),
                    modifier = Modifier
                        .clip(AppTheme.shapes.rounded)
                        .background(Color.White.copy(alpha = 0.18f))
                        .padding(horizontal = 12.dp, vertical = 4.dp),
                    color = Color.White,
                    style = AppTheme.typography.label.copy(fontWeight = FontWeight.Bold),
                )
            }
            // The percent passed here is already clamped to 0..1.
            showProgressBar(by = percent, start = Color.White.copy(alpha = 0.25f), end = Color.White)
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp)
                    .clip(AppTheme.shapes.rounded)
                    .background(Color.White),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    stringResource(PackageStrings3.todayHint),
                    color = AppTheme.colors.brand.dark,
                    style = AppTheme.typography.bodySmall.copy(fontWeight = FontWeight.Bold),
                )
                Icon(
                    AppIcons.ActionIcon,
                    null,
                    modifier = Modifier.padding(start = 4.dp).size(18.dp),
                    tint = AppTheme.colors.brand.dark,
                )
            }
        }
    }

}
