// Stands for io.ktor.client.request.UtilsKt / BuildersKt (e_2.a = HttpRequestBuilder.url(urlString)).
package A7

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url

object e_2 {
    @JvmStatic
    fun a(builder: HttpRequestBuilder, urlString: String) = builder.url(urlString)
}
