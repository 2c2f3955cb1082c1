/*
 * Renders one frame of the animated orb onto a Compose DrawScope and serves as the Canvas onDraw
 * lambda. The clock angle and phase are fixed when the instance is built. Tint, level, vitality,
 * warmth and spin are State holders read during drawing, so Compose redraws as they animate. A
 * frame first draws an unclipped glow and a shade. It then builds a wobbling closed outline around
 * the centre, clips the halo, three orbiting blobs and a highlight to that outline, and strokes
 * the outline as a rim. In the Thinking or Connecting phase it adds a rotating sweep ring that is
 * not clipped.
 */
package app.voice

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipPath
import kotlin.math.cos
import kotlin.math.sin

/** Draws one frame of the orb from the phase and the animated values of [OrbDrawing.OrbContent]. */
class OrbCanvasFunction : Function1<DrawScope, Unit> {
    /**
     * Clock angle in radians, 0 to 2π over one clock cycle as passed by OrbContent; it drives the
     * outline wobble and the blob orbits and stays fixed for this instance.
     */
    val clockPhase: Float
    val phase: OrbPhase
    /**
     * Held as State rather than a plain value, so each draw reads the current animated value;
     * level is read several times in one frame.
     */
    val tint: State<Color>
    val level: State<Float>
    val vitality: State<Float>
    val warmth: State<Float>
    val spin: State<Float>
    constructor(
        clockPhase: Float,
        phase: OrbPhase,
        tint: State<Color>,
        level: State<Float>,
        vitality: State<Float>,
        warmth: State<Float>,
        spin: State<Float>
    ) {
        this.clockPhase = clockPhase
        this.phase = phase
        this.tint = tint
        this.level = level
        this.vitality = vitality
        this.warmth = warmth
        this.spin = spin
    }
    override fun invoke(drawScope: DrawScope) {
        val size = drawScope.size
        // The shorter side scales every size, so the orb stays round and fits inside a non-square
        // canvas.
        val u = size.minDimension
        val center = size.center
        val x1: Float = center.x
        val y1: Float = center.y
        // radius of the sphere itself
        val base = 0.39f * u
        val tint: Color = this.tint.value
        val value: Float = level.value
        // outer glow in the current tint
        val s =
            Brush.radialGradient(
                0.0f to tint.copy(alpha = 0.1f + 0.18f * value),
                0.62f to tint.copy(alpha = 0.04f + 0.06f * value),
                1.0f to Color.Transparent,
                center = center,
                radius = u * (0.46f + 0.04f * value)
            )
        // The glow radius runs from 0.46u at level 0 to 0.50u at level 1, which reaches the
        // nearest canvas edge at full level. Circle and gradient share the radius, so the fade
        // ends exactly at the circle's rim.
        drawScope.drawCircle(s, u * (0.46f + 0.04f * value), center)
        val value2: Float = level.value

        // shade below the centre of the sphere
        val core = base * (1.05f + 0.05f * value2)
        // Centred 0.34 base below the middle, with core growing from 1.05 base at level 0 to 1.10
        // base at level 1.
        val s2 =
            Brush.radialGradient(
                0.0f to Color(0xFF3C48A0).copy(alpha = 0.22f),
                0.55f to Color(0xFF3C48A0).copy(alpha = 0.10f),
                1.0f to Color.Transparent,
                center = Offset(
                    x1,
                    y1 + base * 0.34f
                ),
                radius = core
            )
        drawScope.drawCircle(s2, core, Offset(
            x1,
            y1 + base * 0.34f
        ))
        val value3: Float = level.value

        // Width and height are the amplitudes of two sine ripples on the outline radius, and the
        // scale enlarges the whole outline; all three grow with level.
        val mouthWidth = 0.020f + 0.055f * value3
        val mouthHeight = 0.012f + 0.035f * value3
        val mouthScale = 1.0f + value3 * 0.07f
        val path = Path()
        // Samples 96 points around the circle. At level 0 the radius stays within base·(1 ±
        // 0.032). At level 1 it stays within base·1.07·(1 ± 0.122), about 0.94 to 1.20 base, which
        // is still inside the 0.5u half-width because base is 0.39u.
        for (i in 0 until 96) {
            val angle = i.toFloat() / 96.0f * kotlin.math.PI.toFloat() * 2.0f
            // Breathing/liquid wobble
            val wobble1 = mouthWidth * sin(clockPhase * 2.0f + angle * 2.0f) + 1.0f
            // The two ripples have 2 and 3 lobes and move with clockPhase at different rates and
            // in opposite directions, so the outline keeps changing shape instead of just turning.
            val effectiveRadius =
                base * mouthScale * (sin(angle * 3.0f - clockPhase * 3.0f) * mouthHeight + wobble1)
            val x = cos(angle) * effectiveRadius + x1
            val y = sin(angle) * effectiveRadius + y1
            // The first sample starts the subpath, and close() joins the last sample back to it.
            if (i == 0) {
                path.moveTo(x, y)
            } else {
                path.lineTo(x, y)
            }
        }
        path.close()
        // Clip the whole living field to the sphere, nothing bleeds out
        drawScope.clipPath(path) {
            // Everything drawn in this block is clipped to the outline, so the large halo square
            // and the wide highlight only show inside the sphere.
            OrbDrawing.drawHalo(this, center, base)
            // The three blobs differ in anchor, orbit speed (1, -2 and 3 times clockPhase), orbit
            // size and width, and all of them fade with vitality.
            OrbDrawing.drawRing(
                this,
                center,
                base,
                Offset(0.24f, 0.18f),
                clockPhase * 1.0f,
                0.13f,
                level.value,
                OrbDrawing.colorBright.copy(alpha = 0.92f),
                OrbDrawing.colorBright.copy(alpha = 0.42f),
                1.30f,
                vitality.value
            )
            OrbDrawing.drawRing(
                this,
                center,
                base,
                Offset(0.82f, 0.66f),
                -clockPhase * 2.0f,
                0.16f,
                level.value,
                OrbDrawing.colorWarm.copy(alpha = 0.85f),
                OrbDrawing.colorCool,
                1.40f,
                vitality.value
            )
            // This blob's colours gain alpha with warmth, so it brightens as warmth rises toward 1
            // while speaking.
            OrbDrawing.drawRing(
                this,
                center,
                base,
                Offset(0.5f, 0.88f),
                clockPhase * 3.0f,
                0.11f,
                level.value,
                OrbDrawing.colorDeep.copy(alpha = 0.26f + 0.46f * warmth.value + 0.12f * level.value),
                OrbDrawing.colorDeep.copy(alpha = 0.10f + 0.24f * warmth.value),
                1.20f,
                vitality.value
            )
            OrbDrawing.drawCore(this, center, base, clockPhase, level.value)
        }
        // faint rim along the sphere's outline
        drawScope.drawPath(
            path,
            Color.White.copy(alpha = 0.55f + 0.15f * level.value),
            style = Stroke(width = base * 0.012f)
        )
        // Thinking: a spinning sweep around the sphere
        if (phase == OrbPhase.Thinking) {
            // Drawn after the clip block, so the sweep ring is not subject to the outline clip.
            OrbDrawing.drawWaves(drawScope, center, base, spin.value, this.tint.value)
        }
        // Connecting: dimmer spin
        if (phase == OrbPhase.Connecting) {
            // Same sweep as Thinking, but the tint's alpha is replaced by 0.55 rather than
            // multiplied.
            OrbDrawing.drawWaves(drawScope, center, base, spin.value, this.tint.value.copy(alpha = 0.55f))
        }

    }
}
