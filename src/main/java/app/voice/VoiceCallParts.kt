package app.voice

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CallEnd
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material.icons.filled.MicOff
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.resources.*
import app.theme.LocalAppTypography
import app.ui.components.composeIn
import com.cyvonix.app.features.voice.data.dto.VoiceOptionDto
import org.jetbrains.compose.resources.stringResource

// The voice call screen's lambda classes and facades (VoiceCallScreenKt calls its composables in their
// compiled form, passing the composer itself).

/** The largest the orb gets, on large screens. */
val MaxOrbSize = 320.dp

/** Hang-up (kind 0) and the retry dialog's dismiss (kind 1): both end the call and leave the screen. */
class CloseCallAction(
    private val viewModel: VoiceViewModel,
    private val onClose: () -> Unit,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0, 1 -> {
                viewModel.endSession(VoiceStopReason.User)
                onClose()
            }
            else -> throw IllegalStateException("action kind $kind")
        }
    }
}

/** The restart lambda of VoiceCallLayout. */
class VoiceCallLayoutRestart(
    private val state: VoiceCallState,
    private val cardWidth: Float,
    private val cardHeight: Float,
    private val assistantName: String,
    private val onOpenSettings: () -> Unit,
    private val onToggleMute: () -> Unit,
    private val onHangUp: () -> Unit,
    private val onClose: () -> Unit,
    private val modifier: Modifier,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = VoiceCallLayout(
        state, cardWidth, cardHeight, assistantName, onOpenSettings, onToggleMute, onHangUp, onClose, modifier,
        composer, d0.q_2.I(changed or 1),
    )
}

/**
 * With [changed]: the restart lambda of ConnectionStatus. Without: the mute button's icon, a crossed-out
 * microphone while muted.
 */
class VoiceCallStateLambda private constructor(
    private val state: VoiceCallState,
    private val changed: Int,
    private val restart: Boolean,
) : (Composer, Int) -> Unit {
    constructor(state: VoiceCallState, changed: Int) : this(state, changed, true)

    constructor(state: VoiceCallState) : this(state, 0, false)

    override fun invoke(composer: Composer, ignored: Int) {
        if (restart) {
            ConnectionStatus(state, composer, d0.q_2.I(changed or 1))
        } else {
            composeIn(composer) {
                Icon(if (state.muted) Icons.Filled.MicOff else Icons.Filled.Mic, contentDescription = null, tint = Color.White)
            }
        }
    }
}

/** The call's body in its box: the orb sized to the space, the status and captions under it. */
class CallBodyContent(
    private val state: VoiceCallState,
    private val inputLevel: Float,
    private val outputLevel: Float,
    private val onClose: () -> Unit,
) : (BoxScope, Composer, Int) -> Unit {
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) = composeIn(composer) {
        BoxWithConstraintsContent(state, inputLevel, outputLevel, onClose)
    }
}

/** The status line's text, in [color] (a packed Color): the content of its Crossfade (t.z_2.d). */
class StatusTextContent(private val color: Long) : (String, Composer, Int) -> Unit {
    override fun invoke(label: String, composer: Composer, changed: Int) = composeIn(composer) {
        Text(label, color = Color(color.toULong()), style = LocalAppTypography.current.bodySmall)
    }
}

/** The reasons' order in ConnectionStatus' `when`: case number (1..10) by VoiceStopReason ordinal. */
object VoiceCallWhenMappings {
    @JvmField
    val callEndReasonCases: IntArray = IntArray(VoiceStopReason.values().size) { it + 1 }
}

/** The voice call's composables and content lambdas as its compiled callers reach them. */
object VoiceCallComposables {
    /** VoiceSettingsSheet in its compiled form. */
    @JvmStatic
    fun VoiceSettingsSheet(
        uiState: VoiceSettingsState,
        captionsEnabled: Boolean,
        onDismiss: () -> Unit,
        onRetry: () -> Unit,
        onSelectVoice: Function1<*, *>,
        onPreviewVoice: Function1<*, *>,
        onSelectSpeed: Function1<*, *>,
        onToggleCaptions: () -> Unit,
        composer: Composer,
        changed: Int,
    ) = composeIn(composer) {
        @Suppress("UNCHECKED_CAST")
        app.voice.VoiceSettingsSheet(
            uiState, captionsEnabled, onDismiss, onRetry, onSelectVoice as (Int) -> Unit,
            onPreviewVoice as (VoiceOptionDto) -> Unit, onSelectSpeed as (Float) -> Unit, onToggleCaptions,
        )
    }

    /** The hang-up button's icon. */
    @JvmField
    val hangUpIcon: ComposableLambda = composableLambdaInstance(-1191337094, false) { composer: Composer, _: Int ->
        composeIn(composer) { Icon(Icons.Filled.CallEnd, contentDescription = null, tint = Color.White) }
    }

    /** The retry dialog's title. */
    @JvmField
    val retryDialogIcon: ComposableLambda = composableLambdaInstance(1587393346, false) { composer: Composer, _: Int ->
        composeIn(composer) { Text(stringResource(Res.string.voice_connection_lost_title)) }
    }

    /** The retry dialog's text. */
    @JvmField
    val retryDialogTitle: ComposableLambda = composableLambdaInstance(-93530461, false) { composer: Composer, _: Int ->
        composeIn(composer) { Text(stringResource(Res.string.voice_connection_lost_body)) }
    }
}
