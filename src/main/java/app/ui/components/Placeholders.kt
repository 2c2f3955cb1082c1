package app.ui.components

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors
import app.ui.theme.LocalAppShapes

// The loading, empty and error views under the other names the screens use for them.

/** What went wrong, under the name some screens use for [ErrorType]. */
typealias ErrorKind = ErrorType

@Composable
fun ErrorView(type: ErrorType, onRetry: () -> Unit, modifier: Modifier = Modifier) = ErrorState(type, onRetry, modifier)

@Composable
fun ErrorBlock(type: ErrorType, onRetry: () -> Unit, modifier: Modifier = Modifier) = ErrorState(type, onRetry, modifier)

@Composable
fun ErrorPlaceholder(kind: ErrorKind, onRetry: () -> Unit, modifier: Modifier = Modifier) = ErrorState(kind, onRetry, modifier)

/** The failed state of the companion picker: the error view with its retry. */
@Composable
fun HabitPicker(kind: ErrorKind, onRetry: () -> Unit, modifier: Modifier = Modifier) = ErrorState(kind, onRetry, modifier)

@Composable
fun EmptyPlaceholder(title: String, modifier: Modifier = Modifier, message: String? = null) =
  EmptyState(title, modifier, message)

@Composable
fun LoadingView(modifier: Modifier = Modifier) = LoadingContent(modifier)

/** The spinner in the middle of the whole screen. */
@Composable
fun ActivityIndicatorBox(modifier: Modifier = Modifier) {
  Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) { LoadingIndicator() }
}

/** The spinner in the middle of a box the size [modifier] gives. */
@Composable
fun LoadingBox(modifier: Modifier = Modifier) {
  Box(modifier.fillMaxWidth(), contentAlignment = Alignment.Center) { LoadingIndicator() }
}

/** A grey line standing in for a line of text that is still loading; [modifier] sets its size. */
@Composable
fun ShimmerLine(modifier: Modifier = Modifier) {
  Box(modifier.clip(LocalAppShapes.current.small).background(LocalAppColors.current.surfaceVariant))
}

/** A paragraph of [ShimmerLine]s while the habit report loads; the short last line ends it. */
@Composable
fun HabitReportShimmer(modifier: Modifier = Modifier) {
  Column(modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
    listOf(1f, 0.95f, 0.9f, 0.6f).forEach { fraction ->
      ShimmerLine(Modifier.fillMaxWidth(fraction).height(14.dp))
    }
  }
}

/**
 * A small dot that pulses while something is busy, centred in the width. [sizeDp] is the dot's size in dp;
 * 0 takes the usual 8 dp.
 */
@Composable
fun PulsingIndicator(modifier: Modifier = Modifier, sizeDp: Float = 0f) {
  val scale = rememberInfiniteTransition().animateFloat(
    1f,
    1.4f,
    infiniteRepeatable(tween(750, easing = LinearEasing), RepeatMode.Reverse),
  ).value
  Box(modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
    Box(
      Modifier
        .size(if (sizeDp > 0f) sizeDp.dp else 8.dp)
        .scale(scale)
        .background(LocalAppColors.current.primary.main, CircleShape),
    )
  }
}

/**
 * Runs [content] in [composer], for code that calls composables in their compiled form (passing the
 * composer itself) and so cannot call them directly.
 */
@Suppress("UNCHECKED_CAST")
fun composeIn(composer: Composer, content: @Composable () -> Unit) =
  (content as (Composer, Int) -> Unit)(composer, 1)
