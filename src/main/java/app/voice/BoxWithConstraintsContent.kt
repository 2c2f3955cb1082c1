/*
 * Lays out the call screen as a centered column filling its container: the orb sized from the
 * container's constraints, a 24 dp gap, then the call content with the retry callback.
 */
package app.voice

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.voice.OrbDrawing.OrbContent

/**
 * The orb is sized from the container: the smallest of [MaxOrbSize],
 * 80% of the available width and 52% of the available height.
 */
@Composable
fun BoxWithConstraintsContent(
    state: VoiceCallState,
    inputLevel: Float,
    outputLevel: Float,
    onRetry: () -> Unit,
) {
    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        // In a 360 by 640 dp container, 80% of the width is 288 dp and 52% of the height is 332.8
        // dp, so the orb is 288 dp unless MaxOrbSize is smaller.
        val orbSize = minOf(MaxOrbSize, minOf(maxWidth * 0.80f, maxHeight * 0.52f))

        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The orb takes the call phase and mute flag from the state, plus both audio levels
            // unchanged.
            OrbContent(
                state.phase,
                inputLevel,
                outputLevel,
                Modifier,
                state.muted,
                orbSize,
            )
            Spacer(Modifier.height(24.dp))
            CallContent(
                state,
                onRetry,
                currentComposer,
                0,
            )
        }
    }
}
