package components

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors
import app.ui.components.RadioIndicator
import app.ui.theme.LocalAppShapes

/** The radio mark of a choice in a list; it only shows [selected]. */
@Composable
fun SelectionIndicator(selected: Boolean, modifier: Modifier = Modifier) = RadioIndicator(selected, modifier)

/** A dot [size] across in [color], e.g. green for "on". */
@Composable
fun StatusIndicator(size: Dp, color: Color, modifier: Modifier = Modifier) {
    Box(modifier.size(size).clip(CircleShape).background(color))
}

/** The microphone icon, [size] dp, in [tint]; [animated] makes it pulse. */
@Composable
fun VoiceIcon(size: Int, tint: Color, animated: Boolean = false, modifier: Modifier = Modifier) {
    val alpha = if (animated) pulse(0.4f) else 1f
    Icon(Icons.Filled.Mic, contentDescription = null, modifier = modifier.size(size.dp).alpha(alpha), tint = tint)
}

/** A card-shaped placeholder that pulses while its content is loading; [content] is drawn on it. */
@Composable
fun ShimmerCard(modifier: Modifier = Modifier, content: @Composable BoxScope.() -> Unit = {}) {
    Box(
        modifier
            .clip(LocalAppShapes.current.card)
            .alpha(pulse(0.5f))
            .background(LocalAppColors.current.surfaceVariant),
        content = content,
    )
}

/** An alpha going from 1 down to [min] and back, over and over. */
@Composable
private fun pulse(min: Float): Float {
    val transition = rememberInfiniteTransition(label = "pulse")
    val alpha by transition.animateFloat(
        initialValue = 1f,
        targetValue = min,
        animationSpec = infiniteRepeatable(tween(800), RepeatMode.Reverse),
        label = "pulse",
    )
    return alpha
}
