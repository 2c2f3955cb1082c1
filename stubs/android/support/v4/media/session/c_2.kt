// Stands for an R8-merged static bag: kotlin.ranges.RangesKt (coerceIn), io.ktor.http.URLUtilsKt (Url) and
// compose-resources ResourceReader_androidKt (currentOrPreview).
package android.support.v4.media.session

import io.ktor.http.Url

object c_2 {
    /** Float.coerceIn(minimumValue, maximumValue) */
    @JvmStatic
    fun o(value: Float, minimumValue: Float, maximumValue: Float): Float = value.coerceIn(minimumValue, maximumValue)

    /** Int.coerceIn(minimumValue, maximumValue) */
    @JvmStatic
    fun p(value: Int, minimumValue: Int, maximumValue: Int): Int = value.coerceIn(minimumValue, maximumValue)

    /** LocalResourceReader.currentOrPreview */
    @JvmStatic
    fun y(local: androidx.compose.runtime.ProvidableCompositionLocal<org.jetbrains.compose.resources.ResourceReader>, composer: androidx.compose.runtime.Composer): org.jetbrains.compose.resources.ResourceReader =
        v9.ResourceCalls.currentOrPreview(local, composer)

    /** The app's message for a failed call (app.subscription.service.userMessage), which R8 placed here. */
    @JvmStatic
    fun A(error: app.auth2.ApiError): String = app.subscription.service.userMessage(error)

    /** The Jalali date of a server date (app.util.date.formatDate), or null when it does not parse; R8 placed it here. */
    @JvmStatic
    fun u(raw: String?): String? = app.util.date.formatDate(raw).ifEmpty { null }

    /** Url(urlString) */
    @JvmStatic
    fun c(urlString: String): Url = Url(urlString)
}
