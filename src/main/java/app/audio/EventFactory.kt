package app.audio

import com.cyvonix.app.features.contents.analytics.ContentEventDto

/** Builds content analytics events; the buffer numbers and stamps them when they are added. */
object EventFactory {
    fun create(
        type: String,
        positionMs: Long? = null,
        scrollPct: Int? = null,
        rate: Float? = null,
        fromMs: Long? = null,
        toMs: Long? = null,
        endReason: String? = null,
    ) = ContentEventDto(0, type, "", positionMs, scrollPct, rate, fromMs, toMs, endReason)
}
