// Stands for io.ktor.client.plugins.HttpTimeoutConfig.checkTimeoutValue (`g0_2.a(value)`).
package s7

import io.ktor.client.plugins.HttpTimeoutConfig

/** HttpTimeoutConfig.checkTimeoutValue(value): the library's private check, called by reflection as it stands. */
fun HttpTimeoutConfig.Companion.a(value: Long?): Long? =
    try {
        HttpTimeoutConfig::class.java.getDeclaredMethod("checkTimeoutValue", java.lang.Long::class.java)
            .apply { isAccessible = true }
            .invoke(HttpTimeoutConfig(), value) as Long?
    } catch (e: java.lang.reflect.InvocationTargetException) {
        throw e.targetException
    }
