// Stands for an R8-merged static bag: kotlin.ranges.RangesKt (coerceIn) and io.ktor.http.URLUtilsKt (Url).
package android.support.v4.media.session

import io.ktor.http.Url

object c_2 {
    /** Float.coerceIn(minimumValue, maximumValue) */
    @JvmStatic
    fun o(value: Float, minimumValue: Float, maximumValue: Float): Float = value.coerceIn(minimumValue, maximumValue)

    /** Int.coerceIn(minimumValue, maximumValue) */
    @JvmStatic
    fun p(value: Int, minimumValue: Int, maximumValue: Int): Int = value.coerceIn(minimumValue, maximumValue)

    /** Url(urlString) */
    @JvmStatic
    fun c(urlString: String): Url = Url(urlString)
}
