package journaling.ui

import androidx.compose.runtime.Composable
import app.resources.Res
import app.resources.journaling_chart_mood
import app.resources.journaling_chart_stress
import app.text.toPersianDigits
import org.jetbrains.compose.resources.stringResource
import kotlin.math.roundToInt

/** Whether a change of a trend score is good news. */
enum class ChangeDirection { Better, Worse, Neutral }

/** A trend score in Persian digits, with one decimal only when it has one ("۱۲٫۵" is shown as 12.5). */
fun formatValue(value: Double): String {
    val tenths = (value * 10).roundToInt()
    val text = if (tenths % 10 == 0) (tenths / 10).toString() else (tenths / 10.0).toString()
    return text.toPersianDigits()
}

/** The name of the score [key] of a trend change: mood, stress level or one of the emotions. */
@Composable
fun trendChangeLabel(key: String): String = when (key) {
    "mood" -> stringResource(Res.string.journaling_chart_mood)
    "stress_level" -> stringResource(Res.string.journaling_chart_stress)
    else -> emotionColors[key]?.let { stringResource(it.second()) } ?: key
}
