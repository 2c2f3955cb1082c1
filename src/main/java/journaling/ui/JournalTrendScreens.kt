/*
 * Renders the journal trend screen: the view model's state chooses between a loading spinner, an
 * empty prompt to write, the trend content, or an error with retry. Picking a period in the
 * segmented selector calls `selectPeriod`, and the new state flows back through `collectAsState`.
 * The content is a scrolling column with a header, a mood line chart, a card of per-metric changes
 * and a card for the AI analysis, which can start generation or lead to subscribing. The chart is
 * drawn on a `Canvas` against a fixed 0..100 axis, always left to right. Date labels are ISO
 * strings turned into Jalali day and month text.
 */
@file:JvmName("JournalTrendScreens")

package journaling.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.jalali.JalaliDate
import app.jalali.JalaliFormat
import app.resources.*
import app.text.toPersianDigits
import app.ui.components.AppTopBar
import app.ui.components.EmptyState
import app.ui.components.ErrorState
import app.ui.components.ErrorType
import app.ui.components.LoadingIndicator
import app.ui.components.PrimaryButton
import app.ui.components.SegmentedSelector
import app.ui.compose.LocalAppColors
import app.ui.compose.LocalAppTypography
import app.ui.icons.AppIcons
import app.ui.theme.AppTheme
import com.cyvonix.app.features.journaling.data.dto.JournalTrendAiDto
import com.cyvonix.app.features.journaling.data.dto.JournalTrendAnalysisDto
import com.cyvonix.app.features.journaling.data.dto.JournalTrendChangeDto
import com.cyvonix.app.features.journaling.data.dto.JournalTrendDto
import com.cyvonix.app.features.journaling.data.dto.JournalTrendPointDto
import kotlin.math.abs
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel

/**
 * Fixed chart colours that do not follow the app theme.
 */
val ChartLineColor = Color(0xFF6366F1)
val ChartHighlightColor = Color(0xFFF59E0B)
val AxisLabelColor = Color(0xFF6B7280)
val GridLineColor = Color(0x14000000)

// Chart colour and label for each emotion key.
val emotionColors: Map<String, Pair<Color, () -> StringResource>> = mapOf(
    "joy" to (Color(0xFF10B981) to { Res.string.emotion_joy }),
    "sadness" to (Color(0xFF3B82F6) to { Res.string.emotion_sadness }),
    "anger" to (Color(0xFFEF4444) to { Res.string.emotion_anger }),
    "fear" to (Color(0xFF8B5CF6) to { Res.string.emotion_fear }),
    "neutral" to (Color(0xFF6B7280) to { Res.string.emotion_neutral }),
)

/**
 * Fills the width so that centred text centres across the whole row; `TextAlign.Start` follows the
 * layout direction, so in a right-to-left layout uncentred text sits on the right.
 */
@Composable
fun TrendText(text: String, centered: Boolean = false) {
    Text(
        text = text,
        modifier = Modifier.fillMaxWidth(),
        color = LocalAppColors.current.textPrimary,
        textAlign = if (centered) TextAlign.Center else TextAlign.Start,
        style = LocalAppTypography.current.titleSmall,
    )
}

/**
 * Unlike `TrendText` it does not fill the width, so justification works within the width the text
 * measures to; the last line keeps normal alignment.
 */
@Composable
fun JustifiedParagraph(text: String) {
    Text(
        text = text,
        color = LocalAppColors.current.onSurface,
        textAlign = TextAlign.Justify,
        style = LocalAppTypography.current.titleSmall,
    )
}

/**
 * Stacks a coloured title over the caller's content with 8dp gaps; the content runs in the same
 * `ColumnScope`, so each child it emits becomes its own row of the column.
 */
@Composable
fun TrendSection(title: String, content: @Composable ColumnScope.() -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.Start) {
        Text(
            text = title,
            color = LocalAppColors.current.primary.dark,
            style = LocalAppTypography.current.bodyLarge,
        )
        content()
    }
}

/**
 * Full-width `PrimaryButton` whose `loading` flag is passed through unchanged, so the caller
 * decides when the spinner shows.
 */
@Composable
fun TrendActionButton(text: String, loading: Boolean, onClick: () -> Unit) {
    PrimaryButton(onClick = onClick, modifier = Modifier.fillMaxWidth(), loading = loading) {
        Text(text)
    }
}

/**
 * The branches are checked in order: `loading` wins even if an earlier trend is still held, and
 * content needs both `failed` to be false and a non-null trend; any other case, such as a failed
 * load or a null trend after loading, shows the error with a reload action.
 */
@Composable
fun JournalTrendScreen(onWrite: () -> Unit, onSubscribe: () -> Unit, onBack: () -> Unit) {
    val viewModel = koinViewModel<AnalysisLoadViewModel>()
    val state by viewModel.state.collectAsState()
    Column(Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
        AppTopBar(stringResource(Res.string.journal_trend_title), onBack = onBack)
        val periodLabels = periodOptions.map { months ->
            stringResource(Res.string.journal_trend_period_months, months.toString().toPersianDigits())
        }
        // When `state.months` is not one of `periodOptions`, `indexOf` gives -1, so the first
        // segment is shown as selected while the data still reflects `state.months`.
        val selectedIndex = periodOptions.indexOf(state.months).let { if (it < 0) 0 else it }
        // The selector's index is mapped back through `periodOptions`, so `periodLabels` must keep
        // the same order as `periodOptions` for a tap to pick the labelled period.
        SegmentedSelector(
            periodLabels,
            selectedIndex,
            { index -> viewModel.selectPeriod(periodOptions[index]) },
            textStyle = LocalAppTypography.current.titleMedium,
        )
        val trend = state.trend
        if (state.loading) {
            LoadingIndicator(Modifier.padding(top = 24.dp))
        } else if (!state.failed && trend != null) {
            // With zero journals in the period the chart and analysis are skipped, and an empty
            // state names the month count and offers a write button.
            if (trend.totalJournals == 0) {
                EmptyState(
                    stringResource(Res.string.journal_trend_empty_title),
                    Modifier.padding(top = 24.dp),
                    stringResource(Res.string.journal_trend_empty_message, state.months.toString().toPersianDigits()),
                ) {
                    PrimaryButton(onClick = onWrite) {
                        Text(stringResource(Res.string.journal_trend_write))
                    }
                }
            } else {
                // `viewModel::generate` is passed down to the AI card, and `state.generating`
                // drives that button's spinner.
                TrendContent(trend, state.months, state.generating, viewModel::generate, onWrite, onSubscribe)
            }
        } else {
            ErrorState(ErrorType.Generic, viewModel::reload)
        }
    }
}

/**
 * A 10dp coloured dot followed by its label, vertically centred.
 */
@Composable
fun LegendItem(label: String, color: Color) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(Modifier.size(10.dp).background(color, CircleShape))
        Text(
            text = label,
            color = LocalAppColors.current.textPrimary,
            style = LocalAppTypography.current.bodySmall,
        )
    }
}

/**
 * Items wrap onto new lines in a `FlowRow`; an empty list returns before any layout, so no orphan
 * title is drawn.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ThemeGroup(title: String, items: List<String>) {
    if (items.isEmpty()) return
    Column(verticalArrangement = Arrangement.spacedBy(6.dp), horizontalAlignment = Alignment.Start) {
        Text(
            text = title,
            color = LocalAppColors.current.textSecondary,
            style = LocalAppTypography.current.bodySmall,
        )
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            items.forEach { item -> Text(item) }
        }
    }
}

@Composable
fun AnalysisContent(analysis: JournalTrendAnalysisDto) {
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        TrendSection(stringResource(Res.string.journal_trend_summary)) {
            JustifiedParagraph(analysis.emotionalSummary)
        }
        // The themes section appears only when at least one of the three lists has items; each
        // `ThemeGroup` then hides itself if its own list is empty.
        if (!(analysis.recurringThemes.isEmpty() && analysis.newThemes.isEmpty() && analysis.fadedThemes.isEmpty())) {
            TrendSection(stringResource(Res.string.journal_trend_themes)) {
                ThemeGroup(stringResource(Res.string.journal_trend_recurring_themes), analysis.recurringThemes)
                ThemeGroup(stringResource(Res.string.journal_trend_new_themes), analysis.newThemes)
                ThemeGroup(stringResource(Res.string.journal_trend_faded_themes), analysis.fadedThemes)
            }
        }
        // A blank strengths paragraph hides its section, whereas the summary section above is
        // always shown.
        if (analysis.strengthsParagraph.isNotBlank()) {
            TrendSection(stringResource(Res.string.journal_trend_strengths)) {
                JustifiedParagraph(analysis.strengthsParagraph)
            }
        }
        if (analysis.suggestions.isNotEmpty()) {
            TrendSection(stringResource(Res.string.journal_trend_suggestions)) {
                analysis.suggestions.forEach { suggestion -> TrendText(suggestion) }
            }
        }
        // The footer shows the journal count in Persian digits and the `generatedAt` date
        // formatted by `JalaliFormat`.
        Text(
            text = stringResource(
                Res.string.journal_trend_analysis_footer,
                analysis.journalCount.toString().toPersianDigits(),
                JalaliFormat.formatDate(analysis.generatedAt),
            ),
            color = LocalAppColors.current.textTertiary,
            style = LocalAppTypography.current.bodySmall,
        )
    }
}

/**
 * An existing analysis takes precedence over `locked`; a locked card offers subscribing with no
 * spinner, and otherwise the generate button shows a spinner while `isGenerating` is true.
 */
@Composable
fun AiAnalysisCard(
    ai: JournalTrendAiDto,
    journalCount: Int,
    isGenerating: Boolean,
    onGenerate: () -> Unit,
    onWrite: () -> Unit,
    onSubscribe: () -> Unit,
) {
    TrendCard {
        val analysis = ai.analysis
        when {
            analysis != null -> AnalysisContent(analysis)
            ai.locked -> TrendActionButton(stringResource(Res.string.journal_trend_subscribe), false, onSubscribe)
            else -> TrendActionButton(stringResource(Res.string.journal_trend_generate), isGenerating, onGenerate)
        }
    }
}

/**
 * A null `expanded` gives a plain row with no click handler and no chevron; true or false makes
 * the row clickable and shows a chevron turned 180 degrees when true.
 */
@Composable
fun ChangeRow(change: JournalTrendChangeDto, expanded: Boolean? = null, onClick: () -> Unit = {}) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .then(if (expanded != null) Modifier.clickable(onClick = onClick) else Modifier)
            .padding(vertical = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = trendChangeLabel(change.key),
            modifier = Modifier.weight(1f),
            color = AppTheme.colors.onSurface,
            style = AppTheme.typography.titleSmall,
        )
        // Only when both values are known does the row show "current ← previous" with a delta;
        // otherwise it shows the current value, or an em dash when that is also missing.
        val current = change.current
        val previous = change.previous
        if (current != null && previous != null) {
            Text(
                text = "${formatValue(current)} \u2190 ${formatValue(previous)}",
                color = AppTheme.colors.textSecondary,
                style = AppTheme.typography.bodySmall,
            )
            val delta = change.delta
            var direction = ChangeDirection.Neutral
            // A zero or null delta stays neutral. For example, `stress_level` with delta -3.0
            // gives `(delta > 0.0) == false`, which matches `higherIsBetter = false`, so the
            // change is Better and drawn in the success colour.
            if (delta != null && delta != 0.0) {
                // Whether a rise in this metric is an improvement; unknown keys stay neutral.
                val higherIsBetter = when (change.key) {
                    "joy", "mood" -> true
                    "fear", "anger", "stress_level", "sadness" -> false
                    else -> null
                }
                if (higherIsBetter != null) {
                    direction = if ((delta > 0.0) == higherIsBetter) ChangeDirection.Better else ChangeDirection.Worse
                }
            }
            val color = when (direction) {
                ChangeDirection.Better -> AppTheme.colors.success.main
                ChangeDirection.Worse -> AppTheme.colors.error.main
                ChangeDirection.Neutral -> AppTheme.colors.textSecondary
            }
            // A null delta is treated as 0.0, which shows no arrow and a neutral magnitude; the
            // arrow gives the sign, the colour gives good or bad, and the number is the absolute
            // value, so a delta of -3.0 shows a down arrow and 3.
            val value = delta ?: 0.0
            // The minimum width keeps the delta column from shrinking, so short deltas on
            // different rows still line up at the end.
            Row(
                modifier = Modifier.widthIn(min = 52.dp),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (value != 0.0) {
                    Icon(
                        imageVector = if (value > 0.0) AppIcons.ArrowUp else AppIcons.ArrowDown,
                        contentDescription = null,
                        modifier = Modifier.size(18.dp),
                        tint = color,
                    )
                }
                Text(
                    text = formatValue(abs(value)),
                    color = color,
                    style = AppTheme.typography.titleSmall.copy(fontWeight = FontWeight.Bold),
                )
            }
        } else {
            Text(
                text = stringResource(
                    Res.string.journal_trend_current_value,
                    change.current?.let { formatValue(it) } ?: "\u2014",
                ),
                color = AppTheme.colors.textSecondary,
                style = AppTheme.typography.bodySmall,
            )
        }
        if (expanded != null) {
            Icon(
                imageVector = AppIcons.ExpandMore,
                contentDescription = null,
                modifier = Modifier.size(24.dp).rotate(if (expanded) 180f else 0f),
                tint = AppTheme.colors.textTertiary,
            )
        }
    }
}

/**
 * If no change has a delta, every row gets a null `expanded` and none is clickable. The expanded
 * key is remembered per `points` list, so new points reset it to none; only one key is expanded at
 * a time, and tapping the expanded row collapses it.
 */
@Composable
fun ChangesCard(changes: List<JournalTrendChangeDto>, points: List<JournalTrendPointDto>) {
    val hasDelta = changes.any { it.delta != null }
    val expandedKey = remember(points) { mutableStateOf<String?>(null) }
    TrendCard {
        changes.forEach { change ->
            val isExpanded = expandedKey.value == change.key
            ChangeRow(
                change,
                if (hasDelta) isExpanded else null,
                onClick = { expandedKey.value = if (isExpanded) null else change.key },
            )
        }
    }
}

@Composable
fun TrendChartCard(points: List<JournalTrendPointDto>, hasGaps: Boolean, journalCount: Int) {
    TrendCard {
        // A point with no journals maps to null so the line breaks there instead of plotting its
        // mood; mood is drawn as-is on the 0..100 axis.
        TrendChart(points, listOf(ChartLineColor to points.map { if (it.journalCount == 0) null else it.mood.toFloat() }))
        if (hasGaps) {
            JustifiedParagraph(stringResource(Res.string.journal_trend_missing_data))
        }
    }
}

/**
 * A single scrolling column; `hasGaps` is true when any point has zero journals, which adds the
 * missing-data note under the chart.
 */
@Composable
fun TrendContent(
    trend: JournalTrendDto,
    months: Int,
    isGenerating: Boolean,
    onGenerate: () -> Unit,
    onWrite: () -> Unit,
    onSubscribe: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(top = 16.dp, bottom = 24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(
                Res.string.journal_trend_header,
                trend.totalJournals.toString().toPersianDigits(),
                months.toString().toPersianDigits(),
            ),
            modifier = Modifier.fillMaxWidth(),
            color = LocalAppColors.current.textPrimary,
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.titleSmall,
        )
        val points = trend.points
        val hasGaps = points.any { it.journalCount == 0 }
        TrendChartCard(points, hasGaps, trend.totalJournals)
        ChangesCard(trend.changes, points)
        AiAnalysisCard(trend.ai, trend.totalJournals, isGenerating, onGenerate, onWrite, onSubscribe)
    }
}

/**
 * Each series pairs a colour with one value per position, and a null value means no data at that
 * position.
 */
@Composable
fun TrendChart(
    points: List<JournalTrendPointDto>,
    series: List<Pair<Color, List<Float?>>>,
    chartHeight: Dp = 180.dp,
) {
    // The chart always reads left to right, whatever the app's layout direction.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        TrendChartContent(points, series, chartHeight)
    }
}

/**
 * Five y-axis labels from 100 to 0 are spread with `SpaceBetween` over `chartHeight` beside the
 * canvas, and the canvas is padded vertically by 6dp.
 */
@Composable
@JvmName("trendChartWithAxes")
fun TrendChartContent(points: List<JournalTrendPointDto>, series: List<Pair<Color, List<Float?>>>, chartHeight: Dp) {
    Column(Modifier.fillMaxWidth()) {
        Row(Modifier.fillMaxWidth().height(chartHeight)) {
            Column(
                modifier = Modifier.width(28.dp).fillMaxHeight(),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start,
            ) {
                listOf(100, 75, 50, 25, 0).forEach { value ->
                    Text(
                        text = value.toString().toPersianDigits(),
                        color = AxisLabelColor,
                        style = LocalAppTypography.current.bodySmall.copy(fontSize = 10.sp),
                    )
                }
            }
            Canvas(Modifier.weight(1f).fillMaxHeight().padding(vertical = 6.dp)) {
                // Values are on the 0..100 scale of the axis; a missing value breaks the line.
                series.forEach { (color, values) ->
                    val step = if (values.size > 1) size.width / (values.size - 1) else 0f
                    var previous: Offset? = null
                    values.forEachIndexed { index, value ->
                        if (value == null) {
                            previous = null
                        } else {
                            // Y is measured down from the top: value 75 on a 160px-high canvas
                            // gives 160 × 0.25 = 40. Values outside 0..100 land beyond the canvas
                            // edges.
                            val point = Offset(index * step, size.height * (1f - value / 100f))
                            // A segment is drawn only between two consecutive non-null values, so
                            // a lone value between gaps leaves no mark.
                            previous?.let { drawLine(color, it, point, strokeWidth = 2.dp.toPx()) }
                            previous = point
                        }
                    }
                }
            }
        }
        // Only the first and last dates are labelled, and the start padding equals the 28dp y-axis
        // column so the labels line up with the canvas.
        if (points.isNotEmpty()) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(start = 28.dp, top = 4.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    text = formatTimestamp(points.first().date),
                    color = AxisLabelColor,
                    style = LocalAppTypography.current.bodySmall.copy(fontSize = 11.sp),
                )
                if (points.size > 1) {
                    Text(
                        text = formatTimestamp(points.last().date),
                        color = AxisLabelColor,
                        style = LocalAppTypography.current.bodySmall.copy(fontSize = 11.sp),
                    )
                }
            }
        }
    }
}

/**
 * Returns an empty string when `JalaliFormat.parse` gives null. Otherwise it converts the parsed
 * date part to a Jalali date and joins the day in Persian digits with the month name.
 */
fun formatTimestamp(iso: String): String {
    val dateTime = JalaliFormat.parse(iso) ?: return ""
    val jalali = JalaliDate.fromGregorian(dateTime.date)
    return "${jalali.day.toString().toPersianDigits()} ${with(JalaliFormat) { jalali.monthName(true) }}"
}
