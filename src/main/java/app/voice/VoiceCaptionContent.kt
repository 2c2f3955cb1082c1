/*
 * Animated-visibility content for a voice call whose kind picks one of three texts built from
 * VoiceCallState. Kind 0 crossfades the live caption and tints it by speaker. Kind 1 shows a
 * warning pill with the threshold in minutes, and any other kind shows an emergency pill with the
 * granted seconds as a duration. The two pills share shape, padding, style and text colour and
 * differ only in resource, argument and background tint.
 */
package app.voice

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.resources.strings.StringResources6
import app.subscription.service.formatResource
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.ui.components.composeIn
import org.jetbrains.compose.resources.StringResource

class VoiceCaptionContent(
    private val state: VoiceCallState,
    private val kind: Int,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(
        scope: AnimatedVisibilityScope,
        composer: Composer,
        changed: Int,
    ) = composeIn(composer) {
        when (this.kind) {
            0 -> {
                // Crossfade animates each time state.caption changes, and the label names this
                // animation for tooling.
                Crossfade(
                    targetState = state.caption,
                    label = "voice-caption") { caption ->
                        val glow = if (state.captionSpeaker == VoiceSpeaker.Assistant) {
                            ListeningGlow
                        } else {
                            SpeakingGlow
                        }
                        Text(
                            text = caption,
                            style = LocalAppTypography.current.caption.copy(
                                fontSize = 15.0.sp,
                                lineHeight = 26.0.sp,
                            ),
                            color = A0.x_2(glow),
                            textAlign = TextAlign.Center,
                            modifier = Modifier.widthIn(max = 260.dp),
                        )
                    }
            }

            1 -> {
                // The threshold is shown in whole minutes through integer division: 150 seconds
                // gives 2, 59 gives 0, and a null threshold also gives 0.
                Text(
                    text = formatResource(
                        StringResources6.supplier5Resource22.value as StringResource,
                        (state.warningThresholdSeconds ?: 0) / 60,
                    ),
                    modifier = Modifier
                        .clip(RoundedCornerShape(14.dp))
                        .background(
                            LocalAppColors.current.warning.main.copy(alpha = 0.1F),
                            RectangleShape,
                        )
                        .padding(horizontal = 14.dp, vertical = 8.dp),
                    style = LocalAppTypography.current.body,
                    color = A0.x_2(TextDisabledColor),
                    textAlign = TextAlign.Center,
                )
            }

            else -> {
                // A null emergencySecondsGranted is formatted as a zero duration; otherwise this
                // pill matches kind 1 apart from the resource and the emergency tint.
                Text(
                    text = formatResource(
                        StringResources6.voiceHomeActiveSession.value as StringResource,
                        formatDuration(state.emergencySecondsGranted ?: 0),
                    ),
                    modifier = Modifier
                        .clip(RoundedCornerShape(14.dp))
                        .background(
                            LocalAppColors.current.emergency.main.copy(alpha = 0.1F),
                            RectangleShape,
                        )
                        .padding(horizontal = 14.dp, vertical = 8.dp),
                    style = LocalAppTypography.current.body,
                    color = A0.x_2(TextDisabledColor),
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}
