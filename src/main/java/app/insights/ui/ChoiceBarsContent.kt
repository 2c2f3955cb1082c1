/*
 * A three-argument composable body whose branch is fixed by the constructor used. The choices form
 * places one bar per choice inside a BoxWithConstraints, set horizontally by its point relative to
 * maxValue. The content form wraps a composable lambda in a centred Column for an
 * AnimatedVisibility scope. The float field holds maxValue in the first form and the side padding
 * in dp in the second.
 */
package app.insights.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cyvonix.app.features.report.data.TrackerReportChoiceDto

internal class ChoiceBarsContent private constructor(
  private val kind: Int,
  private val content: Any,
  private val maxValue: Float,
) : Function3<Any?, Any?, Any?, Unit> {
  public constructor(maxValue: Float, choices: List<TrackerReportChoiceDto>) : this(0, choices, maxValue)

  public constructor(contentPadding: Float, content: @Composable () -> Unit) : this(1, content, contentPadding)

  public override operator fun invoke(p1: Any?, p2: Any?, p3: Any?) {
    when(kind){
      0->{
        val scope = p1 as BoxWithConstraintsScope
        val choices = content as List<TrackerReportChoiceDto>
        val slotWidth = scope.maxWidth / choices.size
        // Each bar is at least 52 dp wide, or a full slot when slots are wider.
        val barWidth = maxOf(52.dp, slotWidth)
        choices.forEach { choice ->
          val frac = (choice.point / maxValue).coerceIn(0f, 1f)
          // Each bar is centred at frac of the full width, with frac clamped to 0..1. For example,
          // point 30 with maxValue 60 in a 300 dp box centres it at 150 dp.
          TrackerChoiceRow(
            choice = choice,
            modifier = Modifier
              .offset(
                x = scope.maxWidth * frac - barWidth / 2,
                y = 0.dp,
              )
              .width(barWidth),
          )
        }

      }
      1->{
        val scope = p1 as AnimatedVisibilityScope
        val modifier = Modifier.padding(start = maxValue.dp, end = maxValue.dp, bottom = 16.dp)
        Column(
          modifier = modifier,
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.CenterHorizontally
        ){
          (content as @Composable () -> Unit)()
        }
      }
    }
  }
}
