// Stands for io.ktor.client.plugins.HttpTimeoutConfig.
package s7

import io.ktor.client.plugins.HttpTimeoutConfig

typealias g0_2 = HttpTimeoutConfig

/** HttpTimeoutConfig.connectTimeoutMillis */
var HttpTimeoutConfig.b: Long?
    get() = connectTimeoutMillis
    set(value) {
        connectTimeoutMillis = value
    }

/** HttpTimeoutConfig.socketTimeoutMillis */
var HttpTimeoutConfig.c: Long?
    get() = socketTimeoutMillis
    set(value) {
        socketTimeoutMillis = value
    }

/** HttpTimeoutConfig.connectTimeoutMillis = value */
fun HttpTimeoutConfig.b(value: Long?) {
    connectTimeoutMillis = value
}

/** HttpTimeoutConfig.requestTimeoutMillis = value */
fun HttpTimeoutConfig.c(value: Long?) {
    requestTimeoutMillis = value
}
