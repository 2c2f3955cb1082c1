// Stands for io.ktor.client.plugins.HttpRequestRetryKt (its LOGGER: KtorSimpleLogger("io.ktor.client.plugins.HttpRequestRetry")).
package retry

import io.ktor.util.logging.KtorSimpleLogger
import org.slf4j.Logger

object RetryDefaults {
    /**
     * Each read asks KtorSimpleLogger for the logger anew, whereas Ktor itself keeps this logger
     * in one private field.
     */
    @JvmStatic
    val logger: Logger get() = KtorSimpleLogger("io.ktor.client.plugins.HttpRequestRetry")
}
