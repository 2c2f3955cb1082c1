// Stands for an R8-merged static bag: io.ktor.http.HttpMessagePropertiesKt and kotlinx.datetime.TimeZoneKt.
package X9

import io.ktor.http.ContentType
import io.ktor.http.HttpMessageBuilder
import io.ktor.http.contentType
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

object j_2 {
    /** HttpMessageBuilder.contentType(type) */
    @JvmStatic
    fun s(builder: HttpMessageBuilder, type: ContentType) = builder.contentType(type)

    /**
     * Instant.toLocalDateTime(timeZone). The app passes a kotlin.time.Instant (kotlinx-datetime 0.7 API);
     * with the pinned 0.6.2 it is handed on as the kotlinx.datetime.Instant of the same moment.
     */
    @JvmStatic
    fun b0(instant: kotlin.time.Instant, timeZone: TimeZone): LocalDateTime =
        kotlinx.datetime.Instant.fromEpochSeconds(instant.epochSeconds, instant.nanosecondsOfSecond)
            .toLocalDateTime(timeZone)
}
