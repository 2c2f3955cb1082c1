// Stands for an R8-merged static bag: io.ktor.client.statement (HttpResponse.request, bodyAsText), io.ktor.http
// ContentType.parse and androidx.activity.compose.BackHandler.
package P3

import androidx.compose.runtime.Composer
import io.ktor.client.request.HttpRequest
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.client.statement.request
import io.ktor.http.ContentType
import java.nio.charset.Charset

/**
 * d takes onBack as Any, so a wrong type fails at run time; BackHandler's parameter is typed.
 */
object a_2 {
    /** HttpResponse.request */
    @JvmStatic
    fun D(response: HttpResponse): HttpRequest = response.request

    /** HttpResponse.bodyAsText(fallbackCharset) */
    @JvmStatic
    suspend fun j(response: HttpResponse, fallbackCharset: Charset): String = response.bodyAsText(fallbackCharset)

    /** ContentType.parse(value) */
    @JvmStatic
    fun O(value: String): ContentType = ContentType.parse(value)

    /** BackHandler(enabled, onBack) */
    @JvmStatic
    fun d(enabled: Boolean, onBack: Any, composer: Composer, changed: Int) =
        BackHandlerCalls.backHandler(enabled, onBack, composer, changed)
}
