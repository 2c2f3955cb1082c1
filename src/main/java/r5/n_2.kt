package r5

import app.resources.*
import app.resources.strings.ResourceAndSerializerProvider
import org.jetbrains.compose.resources.StringResource

/** The voice call's strings under the holder R8 named (compose resources accessors, read as `.value`). */
object n_2 {
    // header
    val p: Lazy<StringResource> = lazy { Res.string.voice_persona_title }
    val E: Lazy<StringResource> = lazy { Res.string.voice_remaining }
    val V: Lazy<StringResource> = lazy { Res.string.voice_settings_open }

    // a closed call's message
    val J: Lazy<StringResource> = lazy { Res.string.voice_call_error_disconnected }
    val n: Lazy<StringResource> = lazy { Res.string.voice_call_error_closed }

    // why the call ended
    val a: Lazy<StringResource> = lazy { ResourceAndSerializerProvider(4).invoke() as StringResource }
    val b: Lazy<StringResource> = lazy { Res.string.voice_closed_user }
    val c: Lazy<StringResource> = lazy { Res.string.voice_closed_unsupported }
    val d: Lazy<StringResource> = lazy { ResourceAndSerializerProvider(7).invoke() as StringResource }
    val e: Lazy<StringResource> = lazy { Res.string.voice_closed_replaced }

    // connection status
    val d0: Lazy<StringResource> = lazy { Res.string.voice_state_connecting }
    val e0: Lazy<StringResource> = lazy { Res.string.voice_state_listening }
    val f0: Lazy<StringResource> = lazy { Res.string.voice_state_muted }
    val g0: Lazy<StringResource> = lazy { Res.string.voice_state_reconnecting }
    val h0: Lazy<StringResource> = lazy { Res.string.voice_state_speaking }
    val i0: Lazy<StringResource> = lazy { Res.string.voice_state_thinking }

    // controls
    val A: Lazy<StringResource> = lazy { Res.string.voice_mute }
    val k0: Lazy<StringResource> = lazy { Res.string.voice_unmute }
    val q: Lazy<StringResource> = lazy { Res.string.voice_hang_up }
}
