/*
 * Draws the body of a weekly analysis card from a WeeklyAnalysisDto, chosen by kind. Kind 0 draws
 * a bar chart of five emotion scores; any other kind draws a summary bar chart of mood score and
 * stress level. Each branch draws only when composer.shouldExecute allows it for the given changed
 * flags, and otherwise skips to the end of the group. Both charts use a maximum of 100f and five
 * grid lines, and every label is a localized string resolved through the composer.
 */
package app.insights.ui

import androidx.compose.runtime.Composer
import chart.draw.BarChart
import chart.draw.BarEntry
import chart.summary.SummaryBarChart
import com.cyvonix.app.features.report.data.WeeklyAnalysisDto

class WeeklyChartContent(private val analysis: WeeklyAnalysisDto, private val kind: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // The changed flags decide whether this content has to run again or whether its
                // earlier output can stand.
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    val a = analysis
                    // The list order (anger, fear, sadness, joy, neutral) sets the bar order. Each
                    // entry is first built with a null color and then rebuilt with outlineColor,
                    // so all five bars share one color.
                    val entries = listOf(
                        BarEntry(
                            stringResource(StringResources.anger, composer, 0),
                            a.angerScore.toFloat(),
                            null
                        ),
                        BarEntry(
                            stringResource(StringResources.fear, composer, 0),
                            a.fearScore.toFloat(),
                            null
                        ),
                        BarEntry(
                            stringResource(StringResources.sadness, composer, 0),
                            a.sadnessScore.toFloat(),
                            null
                        ),
                        BarEntry(
                            stringResource(StringResources.joy, composer, 0),
                            a.joyScore.toFloat(),
                            null
                        ),
                        BarEntry(
                            stringResource(StringResources.neutral, composer, 0),
                            a.neutralScore.toFloat(),
                            null
                        )
                    ).map { e -> BarEntry(e.label, e.value, ColorSpec(outlineColor)) }
                    // The chart gets a fixed maximum of 100f, whatever the scores passed in,
                    // together with a 220 height and value labels on the bars.
                    BarChart(
                        entries = entries,
                        chartHeight = 220,
                        maxValue = 100f,
                        showValues = true,
                        gridLineCount = 5
                    )
                } else {
                    // Skipping the group leaves what was drawn before when nothing needs to run
                    // again.
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    val a = analysis
                    // Unlike the emotion chart, the color is set once through barColor with
                    // accentColor instead of on each entry.
                    SummaryBarChart(
                        entries = listOf(
                            BarEntry(
                                stringResource(StringResources.journalingMood, composer, 0),
                                a.moodScore.toFloat(),
                                null
                            ),
                            BarEntry(
                                stringResource(ExtraStringResources.stressLevel, composer, 0),
                                a.stressLevel.toFloat(),
                                null
                            )
                        ),
                        maxValue = 100f,
                        gridLineCount = 5,
                        barColor = ColorSpec(accentColor)
                    )
                } else {
                    // This skip mirrors the one in the emotion branch, so the summary chart stays
                    // as it was drawn.
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
