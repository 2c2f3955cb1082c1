/*
 * Holds the voice call screen's strings as lazy handles, grouped by where they appear: header, a
 * closed call's message, the end reason, connection status and controls. Each Lazy runs its
 * accessor on the first read of value and returns that same StringResource afterwards. JvmField
 * exposes every handle as a plain field, so Java callers read it without a getter.
 */
package r5

import app.resources.*
import app.resources.strings.ResourceAndSerializerProvider
import org.jetbrains.compose.resources.StringResource
import resources.toStringResource

/** The voice call's strings under the holder R8 named (compose resources accessors, read as `.value`). */
object n_2 {
    // header
    @JvmField val p: Lazy<StringResource> = lazy { Res.string.voice_persona_title }
    @JvmField val E: Lazy<StringResource> = lazy { Res.string.voice_remaining }
    @JvmField val V: Lazy<StringResource> = lazy { Res.string.voice_settings_open }

    // a closed call's message
    @JvmField val J: Lazy<StringResource> = lazy { Res.string.voice_call_error_disconnected }
    @JvmField val n: Lazy<StringResource> = lazy { Res.string.voice_call_error_closed }

    // why the call ended
    @JvmField val a: Lazy<StringResource> = lazy { ResourceAndSerializerProvider(4).invoke().toStringResource() }
    /**
     * The end reasons mix direct Res keys with entries the provider builds from its number; both
     * kinds yield a StringResource that is read the same way.
     */
    @JvmField val b: Lazy<StringResource> = lazy { Res.string.voice_closed_user }
    @JvmField val c: Lazy<StringResource> = lazy { Res.string.voice_closed_unsupported }
    @JvmField val d: Lazy<StringResource> = lazy { ResourceAndSerializerProvider(7).invoke().toStringResource() }
    @JvmField val e: Lazy<StringResource> = lazy { Res.string.voice_closed_replaced }

    // connection status
    @JvmField val d0: Lazy<StringResource> = lazy { Res.string.voice_state_connecting }
    /**
     * Each status has its own handle, so reading one label does not resolve the other five.
     */
    @JvmField val e0: Lazy<StringResource> = lazy { Res.string.voice_state_listening }
    @JvmField val f0: Lazy<StringResource> = lazy { Res.string.voice_state_muted }
    @JvmField val g0: Lazy<StringResource> = lazy { Res.string.voice_state_reconnecting }
    @JvmField val h0: Lazy<StringResource> = lazy { Res.string.voice_state_speaking }
    @JvmField val i0: Lazy<StringResource> = lazy { Res.string.voice_state_thinking }

    // controls
    @JvmField val A: Lazy<StringResource> = lazy { Res.string.voice_mute }
    /**
     * Mute and unmute are separate keys, so a toggle needs both handles.
     */
    @JvmField val k0: Lazy<StringResource> = lazy { Res.string.voice_unmute }
    @JvmField val q: Lazy<StringResource> = lazy { Res.string.voice_hang_up }
}
