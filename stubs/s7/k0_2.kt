// Stands for io.ktor.client.plugins.HttpTimeoutKt.
package s7

import io.ktor.client.plugins.HttpTimeoutConfig
import io.ktor.client.plugins.api.ClientPlugin
import io.ktor.client.request.HttpRequestData
import java.net.SocketTimeoutException

object k0_2 {
    /** HttpTimeout */
    @JvmField
    val b: ClientPlugin<HttpTimeoutConfig> = io.ktor.client.plugins.HttpTimeout

    /** SocketTimeoutException(request, cause) */
    @JvmStatic
    fun a(request: HttpRequestData?, cause: Throwable?): SocketTimeoutException =
        io.ktor.client.plugins.SocketTimeoutException(request!!, cause)
}
