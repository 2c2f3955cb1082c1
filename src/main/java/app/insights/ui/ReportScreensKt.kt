/*
 * Renders a report screen: a period selector, a status card for the chosen period, and the report
 * body below it. weeklyReportScreen gets WeeklyReportViewModel from Koin and collects its state.
 * It starts a load once and sends selector, generate, open, retry and navigate events back to the
 * view model. statusCard picks a banner and actions from the status string. reportContent chooses
 * between shimmer, error, report body and empty placeholder. sectionHeader, bodyText and
 * settingsToggles draw the rounded bordered cards that the two larger composables reuse.
 */
@file:JvmName("ReportScreensKt")

package app.insights.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.resources.strings.*
import app.text.toPersianDigits
import app.ui.components.AppButton
import app.ui.components.BannerType
import app.ui.components.EmptyPlaceholder
import app.ui.components.ErrorKind
import app.ui.components.ErrorPlaceholder
import app.ui.components.ExpandableSection
import app.ui.components.HabitReportShimmer
import app.ui.components.OutlinedAppButton
import app.auth.ui.SegmentedOption
import app.ui.components.SegmentedSelector
import app.ui.components.SmallActionButton
import app.ui.components.StatusBanner
import app.ui.theme.LocalAppColors
import app.ui.theme.LocalAppTypography
import com.cyvonix.app.features.report.data.WeeklyStatusDto
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel

val surfaceColor = Color(4293824261L)

val outlineColor = Color(4284707071L)

/**
 * Card with a title above caller-supplied content. clip runs before background so the fill follows
 * the 12dp corners, and the border uses the same shape so outline and fill line up.
 */
@Composable
fun sectionHeader(title: String, content: @Composable () -> Unit) {
    val shape = RoundedCornerShape(12.dp)
    val colors = LocalAppColors.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape)
            .background(colors.cardBackground)
            .border(1.dp, colors.cardBorder, shape)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(
            text = title,
            color = colors.primary.strong,
            style = LocalAppTypography.current.labelLarge,
        )
        content()
    }
}

/**
 * Full-width, secondary-colored small text, used for the date range line and for each numbered
 * list item.
 */
@Composable
fun bodyText(text: String) {
    Text(
        text = text,
        modifier = Modifier.fillMaxWidth(),
        color = LocalAppColors.current.textSecondary,
        style = LocalAppTypography.current.bodySmall,
    )
}

/**
 * Card with a centered title and two buttons. Nothing here toggles state: `enabled` decides
 * whether the first button is clickable and `checked` decides the second.
 */
@Composable
fun settingsToggles(
    title: String,
    enabled: Boolean,
    checked: Boolean,
    onFirstChange: () -> Unit,
    onSecondChange: () -> Unit,
) {
    val shape = RoundedCornerShape(12.dp)
    val colors = LocalAppColors.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape)
            .background(colors.cardBackground)
            .border(1.dp, colors.primary.base, shape)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(
            text = title,
            modifier = Modifier.fillMaxWidth(),
            color = colors.textPrimary,
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.titleMedium.copy(fontWeight = FontWeight.Bold),
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // reportContent passes whether nextUrl and previousUrl exist as these two flags, so a
            // button is disabled when its link is absent.
            SmallActionButton(onClick = onFirstChange, enabled = enabled) {
                Text(text = stringResource(Res.string.report_open_primary_link))
            }
            SmallActionButton(onClick = onSecondChange, enabled = checked) {
                Text(text = stringResource(Res.string.report_open_secondary_link))
            }
        }
    }
}

/**
 * The period number is converted to Persian digits once and reused in every string on the card.
 */
@Composable
fun statusCard(
    dto: WeeklyStatusDto,
    periodDays: Int,
    isGenerating: Boolean,
    weeklyId: Int?,
    onGenerate: () -> Unit,
    onOpen: (Int) -> Unit,
    onBuy: () -> Unit,
) {
    val periodText = toPersianDigits(periodDays.toString())
    val shape = RoundedCornerShape(12.dp)
    val colors = LocalAppColors.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape)
            .background(colors.cardBackground)
            .border(1.dp, colors.cardBorder, shape)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(
            text = stringResource(Res.string.report_period_title, periodText),
            color = colors.primary.strong,
            style = LocalAppTypography.current.titleSmall,
        )

        // A blank weekLabelFa (empty or whitespace only) falls back to periodLabelFa, so a week
        // label of "  " shows the period label instead.
        val dateRange = dto.weekLabelFa
        bodyText(
            stringResource(
                Res.string.report_period_range,
                periodText,
                if (dateRange.isBlank()) dto.periodLabelFa else dateRange,
            )
        )

        // Status strings are matched exactly. Any other value shows no banner or generate button,
        // but the latest-report button below is still evaluated.
        when (dto.status) {
            "insufficient_data" -> StatusBanner(
                text = stringResource(Res.string.report_insufficient_data, periodText),
                type = BannerType.Warning,
            )

            "cooldown" -> StatusBanner(
                text = stringResource(Res.string.report_cooldown, periodText, dto.nextAvailableLabelFa),
                type = BannerType.Success,
            )

            "not_generated" -> {
                // The discounted price wins over the base price when both are present
                val cost = dto.creditCost ?: dto.messageCost
                // No cost banner appears when both costs are null. toInt drops any fractional part
                // before digit conversion, so 12.9 is shown as 12.
                if (cost != null) {
                    StatusBanner(
                        text = stringResource(Res.string.report_generation_cost, toPersianDigits(cost.toInt().toString())),
                        type = BannerType.Info,
                    )
                }
                // Comparing with `!= false` treats a null hasEnoughCredit as enough credit, so the
                // generate button is hidden only when the status explicitly says false.
                if (dto.hasEnoughCredit != false) {
                    AppButton(
                        onClick = onGenerate,
                        modifier = Modifier.fillMaxWidth(),
                        loading = isGenerating,
                    ) {
                        Text(text = stringResource(Res.string.report_generate, periodText))
                    }
                } else {
                    // When credit is short, a danger-colored notice and a buy button replace the
                    // generate button. weeklyReportScreen wires that button to onSubscribe.
                    Text(
                        text = stringResource(Res.string.report_insufficient_credit),
                        modifier = Modifier.fillMaxWidth(),
                        color = colors.danger.base,
                        style = LocalAppTypography.current.bodySmall,
                    )
                    AppButton(
                        onClick = onBuy,
                        modifier = Modifier.fillMaxWidth(),
                    ) {
                        Text(text = stringResource(Res.string.report_buy_credit))
                    }
                }
            }

            else -> Unit
        }

        // Offer the latest report only when it is not the one already shown
        val reportId = dto.weeklyId
        // The button is offered whenever the status has a report id that differs from the one on
        // screen. With dto.weeklyId 5 and shown id 5 it is hidden. With no report shown, weeklyId
        // is null and any non-null id shows it.
        if (reportId != null && reportId != weeklyId) {
            OutlinedAppButton(
                onClick = { onOpen(reportId) },
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(text = stringResource(Res.string.report_view_latest, periodText))
            }
        }
    }
}

/**
 * Checks run in a fixed order. loading comes before failed, so shimmer wins if both are set. Retry
 * on the error placeholder calls onAction.
 */
@Composable
fun reportContent(uiState: ReportUiState, onAction: () -> Unit, onOpen: (String) -> Unit) {
    val report = uiState.report
    if (uiState.loading) {
        HabitReportShimmer(modifier = Modifier.height(240.dp))
    } else if (uiState.failed) {
        ErrorPlaceholder(
            kind = ErrorKind.Generic,
            onRetry = onAction,
            modifier = Modifier.height(240.dp),
        )
    } else {
        if (report != null) {
            val s = report.weekLabelFa
            // Same blank-label fallback as the status card, applied to the loaded report.
            val summary = if (s.isBlank()) report.periodLabelFa else s
            // If both labels are blank, the report is treated as empty and falls through to
            // EmptyPlaceholder, even though report data exists.
            if (!summary.isBlank()) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    // nextUrl drives the first button and previousUrl the second. The ?.let calls
                    // make a click with a null URL do nothing.
                    settingsToggles(
                        title = summary,
                        enabled = report.nextUrl != null,
                        checked = report.previousUrl != null,
                        onFirstChange = { report.nextUrl?.let(onOpen) },
                        onSecondChange = { report.previousUrl?.let(onOpen) },
                    )

                    // Only sections with non-blank text are listed
                    val sections = listOf(
                        stringResource(Res.string.report_section_first) to report.emotionsParagraph,
                        stringResource(Res.string.report_section_second) to report.issuesParagraph,
                        stringResource(Res.string.report_section_third) to report.disordersParagraph,
                        stringResource(Res.string.report_section_fourth) to report.schemasParagraph,
                        stringResource(Res.string.report_section_fifth) to report.habitParagraph,
                        stringResource(Res.string.report_section_sixth) to report.activitiesParagraph,
                    ).mapNotNull { (title, body) ->
                        body?.takeIf { !it.isBlank() }?.let { title to it }
                    }

                    // The index counts only the sections left after filtering. If
                    // emotionsParagraph is blank, the issues and disorders sections become the two
                    // expanded ones.
                    sections.forEachIndexed { index, (title, body) ->
                        ExpandableSection(
                            title = title,
                            initiallyExpanded = index < 2,
                        ) {
                            Text(text = body)
                        }
                    }

                    // Items are numbered from 1 as "1. name". An empty list still draws the card
                    // with just its title.
                    sectionHeader(stringResource(Res.string.report_primary_items_title)) {
                        report.mentalDisorders.forEachIndexed { index, item ->
                            bodyText("${index + 1}. ${item.disorder}")
                        }
                    }
                    sectionHeader(stringResource(Res.string.report_secondary_items_title)) {
                        report.schemas.forEachIndexed { index, item ->
                            bodyText("${index + 1}. ${item.schema}")
                        }
                    }
                }
                // Returning here skips the EmptyPlaceholder below. Without it, a populated report
                // would also show the empty state.
                return
            }
        }
        // Reached when there is no report or both of its labels are blank. The title uses the
        // state's periodDays, not the screen parameter.
        EmptyPlaceholder(
            title = stringResource(Res.string.report_empty_title, toPersianDigits(uiState.periodDays.toString())),
            modifier = Modifier.height(280.dp),
            message = stringResource(Res.string.report_empty_message),
        )
    }
}

/**
 * The periodDays parameter only seeds the first load. After that, the displayed period comes from
 * the view model state.
 */
@Composable
fun weeklyReportScreen(
    onSubscribe: () -> Unit,
    modifier: Modifier = Modifier,
    periodDays: Int,
) {
    val viewModel = koinViewModel<WeeklyReportViewModel>()
    val state by viewModel.state.collectAsState()
    val report = state.report
    // With a Unit key, this runs once each time the screen enters composition. Later changes to
    // the periodDays argument do not reload; switching periods goes through selectPeriod.
    LaunchedEffect(Unit) {
        viewModel.load(periodDays)
    }
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // The option keys "7" and "30" must equal state.periodDays.toString() for an option to
        // appear selected. selectPeriod receives the key string, not an Int.
        SegmentedSelector(
            options = listOf(
                SegmentedOption("7", stringResource(Res.string.period_week), true),
                SegmentedOption("30", stringResource(Res.string.period_month), true),
            ),
            selected = state.periodDays.toString(),
            onSelect = { viewModel.selectPeriod(it) },
        )

        val status = state.status
        // The card is drawn only once a status exists. Passing the shown report's id lets
        // statusCard hide an open button for the report already on screen.
        if (status != null) {
            statusCard(
                dto = status,
                periodDays = state.periodDays,
                isGenerating = state.generating,
                weeklyId = report?.id,
                onGenerate = viewModel::generate,
                onOpen = { viewModel.openReport(it) },
                onBuy = onSubscribe,
            )
        }

        // Retry is wired to the error placeholder. navigate receives the URL string from the next
        // and previous buttons in settingsToggles.
        reportContent(state, { viewModel.retry() }, viewModel::navigate)
    }
}
