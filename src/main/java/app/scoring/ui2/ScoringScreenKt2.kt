/*
 * Renders the scoring screen from a WeeklySummaryViewModel obtained through Koin for the current
 * ViewModelStoreOwner. It collects the view model's state and shows a month title, then the
 * month's total points between previous and next buttons, then one of a loading indicator, an
 * error message or a bar chart of weekly points. The buttons call the view model's previousMonth
 * and nextMonth directly. The screen only reads state; every change to it goes through the view
 * model.
 */
package app.scoring.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.ui.components.AppTopBar
import app.ui.components.LoadingIndicator
import app.backnav.NavigationHelper
import chart.draw.BarChart
import chart.draw.BarEntry
import app.jalali.JalaliFormat
import app.resources.strings.*
import app.tests.ui.ErrorMessage
import app.text.localizeDigits
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel

/**
 * Used as the colour of every bar in the weekly chart.
 */
val accentColor = Color(0xFF6370FF)

@Composable
fun ScoringScreen(onBack: () -> Unit) {
    // Fails fast with IllegalStateException when no owner is in the composition, since the view
    // model below is scoped to that owner.
    val owner = LocalViewModelStoreOwner.current
        ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    val viewModel: WeeklySummaryViewModel =
        koinViewModel(viewModelStoreOwner = owner)
    // collectAsState makes the screen recompose on each new state emission.
    val state by viewModel.state.collectAsState()
    // Only the first configured locale is checked, and only an exact "en" tag picks English names,
    // so a tag such as "en-US" selects the Persian month names.
    val languageTag = LocalConfiguration.current.locales[0].toLanguageTag()
    val months =
        if (languageTag != "en") JalaliFormat.persianMonthNames
        else JalaliFormat.englishMonthNames
    // state.month is treated as 1-based: month 1 maps to index 0, while any month outside the name
    // list's range yields an empty name instead of an exception.
    val monthName =
        (state.month - 1).let { idx ->
            if (idx in months.indices) months[idx] else ""
        }
    Column(modifier = Modifier.fillMaxSize()) {
        AppTopBar(
            title = stringResource(Res.string.scoring_title),
            modifier = Modifier.padding(horizontal = 16.dp),
            onBack = onBack
        )
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp)
                .padding(bottom = 24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            Text(
                text = stringResource(
                    Res.string.scoring_month_title,
                    monthName
                ),
                modifier = Modifier.fillMaxWidth(),
                color = LocalAppColors.current.primary.main,
                textAlign = TextAlign.Center,
                style = LocalAppTypography.current.heading
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Both flags must hold, so navigation is disabled for the whole time a load is
                // running, not only at the ends of the range.
                IconButton(
                    onClick = viewModel::previousMonth,
                    enabled = state.canGoPrevious && !state.loading
                ) {
                    NavigationHelper.previous()
                }
                // The total is turned into a string and passed through localizeDigits before being
                // placed in the formatted label.
                Text(
                    text = stringResource(
                        Res.string.scoring_month_points,
                        localizeDigits(state.monthTotalPoints.toString())
                    ),
                    color = LocalAppColors.current.textSecondary,
                    style = LocalAppTypography.current.body
                )
                IconButton(
                    onClick = viewModel::nextMonth,
                    enabled = state.canGoNext && !state.loading
                ) {
                    NavigationHelper.next()
                }
            }
            when {
                // Loading is checked first, so if both loading and failed are true the indicator
                // is shown, not the error.
                state.loading -> {
                    LoadingIndicator(
                        modifier = Modifier.padding(top = 32.dp)
                    )
                }

                state.failed -> ErrorMessage(
                    message = stringResource(Res.string.scoring_load_failed),
                    modifier = Modifier.fillMaxWidth().padding(top = 32.dp)
                )

                else -> {
                    // Each week becomes one bar labelled with labelFa whatever the language tag,
                    // with its points as the bar value; for example, 40 points gives a bar of
                    // value 40f.
                    val entries = state.weeks.map { w ->
                        BarEntry(
                            label = w.labelFa,
                            value = w.points.toFloat(),
                            color = accentColor
                        )
                    }
                    // Bars are placed 12 dp apart across the full width.
                    BarChart(
                        entries = entries,
                        modifier = Modifier.fillMaxWidth(),
                        barSpacing = 12.dp
                    )
                }
            }
        }
    }
}
