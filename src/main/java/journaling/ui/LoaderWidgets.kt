/*
 * These are Compose building blocks for loading and action UI: a tile that swaps its icon and
 * title for a spinner while loading, a bordered label button, a card-styled container, a pulsing
 * dot and a symmetric bar wave. The two indicators use rememberInfiniteTransition and reverse
 * between scale 1 and a target, so they loop for as long as they stay composed. Colors, shapes and
 * text styles come from the LocalAppColors, LocalAppShapes and LocalAppTypography theme locals.
 * waveWidth and waveHeight size the wave's row from the bar list.
 */
package journaling.ui

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.helpers.AssetImage
import com.cyvonix.app.ui.helpers.AssetRef
import com.cyvonix.app.ui.theme.LocalAppColors
import com.cyvonix.app.ui.theme.LocalAppShapes
import com.cyvonix.app.ui.theme.LocalAppTypography

// Resting height of each wave bar and the vertical scale it pulses to.
val waveFrames: List<Pair<Dp, Float>> = listOf(
    24.dp to 1.659786f,
    32.dp to 0.75f,
    58.dp to 1.339908f,
    76.dp to 0.763158f,
    98.dp to 1.224489f,
    120.dp to 0.816667f,
    138.dp to 1.156395f,
    120.dp to 0.816667f,
    98.dp to 1.224489f,
    76.dp to 0.763158f,
    58.dp to 1.339908f,
    32.dp to 0.749998f,
    24.dp to 1.659786f,
)

/**
 * There are 13 bars of 5dp each (65dp) plus 12 gaps of 14dp (168dp), which gives exactly 233dp.
 */
val waveWidth: Dp = 233.dp

/**
 * This matches the tallest resting bar (138dp). Scale is a draw-time transform, so bars scaled
 * above 1 draw past this height without changing layout.
 */
val waveHeight: Dp = 138.dp

val transparentColor: Color = Color.Black.copy(alpha = 0f)

@Composable
fun AssetTile(
    asset: AssetRef,
    title: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    iconWidth: Dp = 85.dp,
    maxHeight: Dp = 150.dp,
    isLoading: Boolean = false,
) {
    // clip comes before clickable, so the ripple follows the tile shape. padding comes after
    // clickable, so the padded margin also accepts taps.
    Box(
        modifier = modifier
            .heightIn(max = maxHeight)
            .clip(LocalAppShapes.current.tile)
            .clickable(enabled = !isLoading, onClick = onClick)
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.Center,
    ) {
        // While loading, the spinner replaces the icon and title entirely, so the tile's content
        // height changes.
        if (isLoading) {
            CircularProgressIndicator(
                modifier = Modifier.size(28.dp),
                color = LocalAppColors.current.primary.variant,
                strokeWidth = 2.dp,
            )
        } else {
            Column(
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                AssetImage(asset, null, Modifier.width(iconWidth))
                Text(
                    title,
                    color = LocalAppColors.current.textPrimary,
                    textAlign = TextAlign.Center,
                    style = LocalAppTypography.current.subtitle,
                )
            }
        }
    }
}

@Composable
fun LabelButton(
    asset: AssetRef,
    label: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = LocalAppColors.current
    val shape = RoundedCornerShape(20.dp)
    // The background and border are drawn inside the clip with the same 20dp shape, so they line
    // up. widthIn caps the button at 84dp, and a long label wraps instead of widening it.
    Column(
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
            .widthIn(max = 84.dp)
            .clip(shape)
            .background(colors.surface)
            .border(1.dp, colors.border, shape)
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 8.dp),
    ) {
        AssetImage(asset, null, Modifier.size(48.dp))
        Text(label, color = colors.textPrimary, style = LocalAppTypography.current.label)
    }
}

@Composable
fun PlaceholderBox(modifier: Modifier = Modifier, content: @Composable BoxScope.() -> Unit) {
    val colors = LocalAppColors.current
    val shapes = LocalAppShapes.current
    // The caller's modifier is applied first, and fillMaxWidth, the card shape and the 16dp inner
    // padding are added after it.
    Box(
        modifier
            .fillMaxWidth()
            .clip(shapes.card)
            .background(colors.surface)
            .border(1.dp, colors.border, shapes.card)
            .padding(16.dp),
        content = content,
    )
}

@Composable
fun PulsingIndicator(modifier: Modifier = Modifier) {
    // The dot scales from 1 to 1.4 over 750ms and then back, a 1.5s full cycle. At its peak the
    // 8dp dot draws at 11.2dp, but its layout size stays 8dp.
    val t = rememberInfiniteTransition().animateFloat(
        1f,
        1.4f,
        infiniteRepeatable(tween(750, easing = LinearEasing), RepeatMode.Reverse),
    ).value
    Box(
        modifier
            .size(8.dp)
            .scale(t)
            .background(LocalAppColors.current.accent.variant, CircleShape),
    )
}

@Composable
fun WaveIndicator(modifier: Modifier = Modifier) {
    val transition = rememberInfiniteTransition()
    val colors = LocalAppColors.current
    // The color peaks at primary.main slightly above the vertical middle (0.47) and fades to
    // primary.soft at both ends.
    val brush = Brush.verticalGradient(
        0f to colors.primary.soft,
        0.470807f to colors.primary.main,
        1f to colors.primary.soft,
    )
    Row(
        modifier
            .width(waveWidth)
            .height(waveHeight),
        horizontalArrangement = Arrangement.spacedBy(14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Each bar has its own animation, but all of them share the 200ms tween, so they stay in
        // phase. Targets alternate above and below 1 along the list, so neighboring bars grow and
        // shrink against each other.
        waveFrames.forEachIndexed { index, frame ->
            val t = transition.animateFloat(
                1f,
                frame.second,
                infiniteRepeatable(tween(200, easing = LinearEasing), RepeatMode.Reverse),
                label = "wave-$index",
            ).value
            // Only the vertical axis scales, around the bar's center, because the row centers bars
            // vertically. For example, the 138dp middle bar reaches about 159.6dp (138 ×
            // 1.156395), and the 24dp end bars reach about 39.8dp.
            Box(
                Modifier
                    .width(5.dp)
                    .height(frame.first)
                    .scale(scaleX = 1f, scaleY = t)
                    .background(brush, RoundedCornerShape(2.5.dp)),
            )
        }
    }
}
