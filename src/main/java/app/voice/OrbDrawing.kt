/*
 * Holds the orb's composable entry point and the drawing helpers it uses. OrbContent turns the
 * phase, the live audio levels and the silent flag into animated states: a shared looping clock, a
 * spinner angle, a level, a tint, a warmth and a vitality value. It hands these to an
 * OrbCanvasFunction, which is the Canvas draw lambda. Each frame, that function calls drawHalo,
 * drawRing, drawCore and drawWaves with the sphere's centre and base radius. The helpers only draw
 * into the given DrawScope and keep no state.
 */
package app.voice

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.unit.Dp
import app.theme.AppColors
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.sin

object OrbDrawing {

    // ── orb visual ──────────────────────────────────────────────
    // The orb is drawn with vector primitives on a Canvas.

    val colorSoft = Color(0xFF9AA0B4)

    /**
     * colorBright, colorWarm, colorCool and colorDeep feed the orbiting blobs in
     * OrbCanvasFunction; colorSoft is the resting tint.
     */
    val colorBright = Color(0xFF6370FF)
    val colorWarm = Color(0xFFFFD9A0)

    val colorCool = Color(0x8CA8D8FF)

    val colorDeep = Color(0xFFEE8F05)

    /** The morphing blob: a level-reactive sphere whose color tracks the phase. */
    @Composable
    fun OrbContent(
        phase: OrbPhase,
        listenLevel: Float,
        speakLevel: Float,
        modifier: Modifier = Modifier,
        silent: Boolean,
        radius: Dp
    ) {
        val colors = AppColors.current
        val idleColor = colors.primary.main
        val speakColor = colors.secondary.main

        // One clock paces the whole orb: orbital rotation + speech noise
        val t = rememberInfiniteTransition(label = "orb")
        // clock goes linearly from 0 to 1 over 24 s and restarts. It and spin come from one
        // transition, so they run together.
        val clock = t.animateFloat(
            0f,
            1f,
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = 24000, easing = LinearEasing),
                repeatMode = RepeatMode.Restart
            ),
            label = "clock"
        )

        // ~1.4 s sweep, the spinner's rotation, in degrees
        val spin = t.animateFloat(
            0f,
            360f,
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = 1400, easing = LinearEasing),
                repeatMode = RepeatMode.Restart
            ),
            label = "spin"
        )

        // phi is the clock as an angle from 0 to 2π. Every sine below uses an integer multiple of
        // it, so the pattern lines up at the restart and loops without a jump.
        val phi = clock.value * kotlin.math.PI.toFloat() * 2f
        // Direct reaction to the live audio level of the active side
        val reaction =
            (if (!silent) {
                // Only the side matching the phase reacts, multiplied by 4.5 and clamped: a level
                // of 0.1 gives 0.45, and anything from about 0.22 up saturates at 1.
                when (phase) {
                    OrbPhase.Listening -> listenLevel * 4.5f
                    OrbPhase.Speaking -> speakLevel * 4.5f
                    else -> 0f
                }
            } else {
                0f
            }).coerceIn(0f, 1f)

        // ── Smooth target level 0..1 ────────────
        val targetLevel =
            if (silent) {
                0.05f
            } else {
                // The sum of three sines is divided by 1.9, the sum of their amplitudes, so thinkN
                // stays within -1..1.
                val thinkN =
                    (sin(5.0f * phi) +
                            sin(11.0f * phi) * 0.6f +
                            sin(17.0f * phi) * 0.3f) / 1.9f
                // Baseline per phase, in the declaration order of OrbPhase
                when (phase.ordinal) {
                    // Ordinal 0 ranges from 0.06 to 0.14, 1 from 0.18 to 0.38, 2 from 0.10 to 0.20
                    // and 3 from 0.40 to 0.70; any later ordinal holds 0.06.
                    0 -> 0.10f + sin(6f * phi) * 0.04f
                    1 -> 0.18f + abs(thinkN) * 0.2f
                    2 -> 0.15f + sin(4f * phi) * 0.05f
                    3 -> 0.40f + abs(thinkN) * 0.3f
                    else -> 0.06f
                }.coerceIn(0f, 1f)
            }
        // The larger of the baseline and the live reaction wins, and a short 140 ms tween smooths
        // jumps; for example, a baseline of 0.15 with a reaction of 0.45 animates toward 0.45.
        val level = animateFloatAsState(
            max(targetLevel, reaction),
            animationSpec = tween(durationMillis = 140, easing = LinearEasing),
            label = "level"
        )

        // ── Whole-orb color crossfade ───────────────────────
        val orbColor =
            when (phase) {
                // Speaking is matched first, so it keeps the secondary colour even when silent;
                // silent only affects the remaining phases other than Closed.
                OrbPhase.Speaking -> speakColor
                OrbPhase.Closed -> colorSoft
                else ->
                    if (silent) {
                        // Reduce motion: the soft resting colour.
                        colorSoft
                    } else {
                        idleColor
                    }
            }
        val color = animateColorAsState(
            orbColor,
            animationSpec = tween(durationMillis = 420, easing = LinearEasing),
            label = "tint"
        )

        // ── Inner warmth: lit while speaking ────────────────────
        val innerLit = animateFloatAsState(
            if (phase == OrbPhase.Speaking) 1f else 0f,
            animationSpec = tween(durationMillis = 420, easing = LinearEasing),
            label = "warmth"
        )

        // Vitality: dimmed when closed or silent
        val waking = animateFloatAsState(
            if (phase == OrbPhase.Closed || silent) 0.3f else 1f,
            animationSpec = tween(durationMillis = 600, easing = LinearEasing),
            label = "vitality"
        )

        // The same Dp sets both the width and the height of the box and of the canvas.
        Box(modifier = modifier.size(radius)) {
            // ═══ Draw the orb ═══
            Canvas(
                modifier = Modifier.size(radius),
                onDraw = remember(color, level, phi, waking, innerLit, phase, spin) {
                    // Arguments map by position: color goes to tint, waking to vitality and
                    // innerLit to warmth. phi is a plain Float from the clock, so each new clock
                    // value is a new key and rebuilds the draw function.
                    OrbCanvasFunction(phi, phase, color, level, waking, innerLit, spin)
                }
            )
        }
    }

    /** Soft linear highlight across the sphere, lit from a fixed angle. */
    fun drawHalo(d: DrawScope, center: Offset, baseR: Float) {
        val angle = 2.792527f
        // The gradient axis is the unit vector (sin a, -cos a), running along it from the centre
        // minus baseR to the centre plus baseR.
        val dirf = Offset(sin(angle), -cos(angle))
        val span = baseR * 1.4f
        // The oval is a square of side 2.8 baseR centred on the sphere. That is wider than the
        // outline's largest radius of about 1.2 base, so after clipping it fills the whole sphere.
        d.drawOval(
            brush =
                Brush.linearGradient(
                    0.0f to Color(0xFFFFF6EA),
                    0.48f to
                            Color(0xFFECEEFF),
                    1.0f to Color(0xFFE2E6FF),
                    start = center - dirf * baseR, end = center + dirf * baseR
                ),
            topLeft = Offset(center.x - span, center.y - span),
            size = Size(baseR * 2.8f, baseR * 2.8f)
        )
    }

    /** A glowing blob orbiting an anchor given as a fraction of the sphere's bounds. */
    fun drawRing(
        d: DrawScope,
        center: Offset,
        baseR: Float,
        anchorFraction: Offset,
        angle: Float,
        frame: Float,
        level: Float,
        c1: Color,
        c2: Color,
        widthAngle: Float,
        emissionOpacity: Float
    ) {
        // Orbit size scales with level: for frame 0.13 it is 0.065 baseR at level 0 and 0.195
        // baseR at level 1.
        val off = (level + 0.5f) * (baseR * frame)
        // Fraction 0 maps to the centre minus baseR and 1 to the centre plus baseR; for example,
        // (0.24, 0.18) puts the anchor 0.52 baseR left of and 0.64 baseR above the centre.
        val anchor =
            Offset(
                center.x + (anchorFraction.x - 0.5f) * baseR * 2f,
                center.y + (anchorFraction.y - 0.5f) * baseR * 2f
            )
        // cos(angle) and sin(2·angle) trace a figure-eight around the anchor, completing one loop
        // for each full turn of angle.
        val arcCenter =
            Offset(
                anchor.x + cos(angle) * off,
                anchor.y + sin(2f * angle) * off
            )
        // widthAngle acts as a radius factor here: 1.30 gives a blob radius of 1.3 baseR, which
        // grows by up to 14% with level.
        val arcRadius = baseR * widthAngle * (1.0f + 0.14f * level)
        // Every stop multiplies the colours' own alpha, so an emissionOpacity (vitality) of 0.3
        // dims each stop to 30%.
        d.drawCircle(
            brush =
                Brush.radialGradient(
                    0.00f to scaleAlpha(emissionOpacity, c1),
                    0.22f to scaleAlpha(0.72f * emissionOpacity, c1),
                    0.48f to scaleAlpha(0.55f * emissionOpacity, c2),
                    0.76f to scaleAlpha(0.16f * emissionOpacity, c2),
                    1.00f to Color.Transparent,
                    center = arcCenter, radius = arcRadius
                ),
            radius = arcRadius,
            center = arcCenter
        )
    }

    /** Soft white highlight drifting above and left of the centre. */
    fun drawCore(d: DrawScope, center: Offset, baseR: Float, angle: Float, level: Float) {
        // Sits 0.24 baseR left of and 0.56 baseR above the centre, and circles that point on a
        // small ellipse of 0.06 by 0.05 baseR as angle advances.
        val coreCenter =
            Offset(
                center.x - 0.24f * baseR + cos(angle * 1.0f) * baseR * 0.06f,
                center.y - 0.56f * baseR + sin(angle * 1.0f) * baseR * 0.05f
            )
        // The gradient is transparent from 0.62 of this radius onward, so the visible glow reaches
        // about 1.18 to 1.22 baseR.
        val coreRadius = baseR * (1.9f + 0.06f * level)

        val soft = Color.White
        d.drawCircle(
            brush =
                Brush.radialGradient(
                    0.00f to soft.copy(alpha = 0.55f),
                    0.20f to soft.copy(alpha = 0.40f),
                    0.44f to soft.copy(alpha = 0.14f),
                    0.62f to Color.Transparent,
                    1.00f to Color.Transparent,
                    center = coreCenter, radius = coreRadius
                ),
            radius = coreRadius,
            center = coreCenter
        )
    }

    /** A thin ring around the sphere with one bright sweep, rotated by [degrees] about the centre. */
    fun drawWaves(d: DrawScope, center: Offset, baseR: Float, degrees: Float, tint: Color) {
        // Ring radius is 1.16 baseR, with a stroke 0.024 baseR wide.
        val span = baseR * 1.16f
        // Rotating the canvas about the centre turns the fixed sweep gradient, so the bright arc
        // circles once as degrees goes from 0 to 360.
        d.withTransform({ rotate(degrees = degrees, pivot = center) }) {
            // Bright only between 0 and 0.31 of the turn, peaking at 0.16, and transparent
            // elsewhere, so only one arc of the ring shows.
            val sweep =
                Brush.sweepGradient(
                    0.00f to Color.Transparent,
                    0.16f to tint.copy(alpha = 0.85f),
                    0.31f to Color.Transparent,
                    1.00f to Color.Transparent,
                    center = center
                )
            drawOval(
                brush = sweep,
                topLeft = Offset(center.x - span, center.y - span),
                size = Size(span * 2, span * 2),
                style = Stroke(width = baseR * 0.024f)
            )
        }
    }

    // Scales the colour's own alpha by the factor.
    fun scaleAlpha(factor: Float, sparkle: Color): Color = sparkle.copy(alpha = sparkle.alpha * factor)
}
