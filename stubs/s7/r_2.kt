// Stands for io.ktor.client.plugins.DoubleReceivePluginKt (its private LOGGER getter, `r_2.a()`, read by reflection),
// and `e` for org.slf4j.Logger.warn(String).
package s7

import org.slf4j.Logger

object r_2 {
    /** DoubleReceivePluginKt.getLOGGER(): the library's own logger. */
    @JvmStatic
    fun a(): Logger = Class.forName("io.ktor.client.plugins.DoubleReceivePluginKt")
        .getDeclaredMethod("getLOGGER")
        .apply { isAccessible = true }
        .invoke(null) as Logger
}

/** Logger.warn(message) */
fun Logger.e(message: String) = warn(message)
