package app.voice

import com.cyvonix.app.features.voice.data.dto.VoiceSessionDto

/**
 * On a failed reload, session keeps its earlier value alongside failed = true.
 */
data class VoiceSessionDetailState(
    val loading: Boolean,
    val failed: Boolean,
    val session: VoiceSessionDto?,
    val deleted: Boolean = false,
) {
    /** The constructor as VoiceStateHolder calls it from Java, deleted left at false. */
    constructor(loading: Boolean, failed: Boolean, session: VoiceSessionDto?) : this(loading, failed, session, false)

    companion object {
        /** copy in its compiled form, as VoiceStateHolder calls it: each set bit of [mask] keeps the current field. */
        @JvmStatic
        fun copy(state: VoiceSessionDetailState, loading: Boolean, failed: Boolean, session: VoiceSessionDto?, mask: Int) =
            state.copy(
                loading = if (mask and 1 != 0) state.loading else loading,
                failed = if (mask and 2 != 0) state.failed else failed,
                session = if (mask and 4 != 0) state.session else session,
            )
    }
}
