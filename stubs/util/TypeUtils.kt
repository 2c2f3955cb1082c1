// Stands for kotlinx.datetime.TimeZone.Companion (the shrunk bag util.TypeUtils): the device's time zone.
package util

import kotlinx.datetime.TimeZone

object TypeUtils {
    /** TimeZone.currentSystemDefault() */
    @JvmStatic
    fun defaultTimeZone(): TimeZone = TimeZone.currentSystemDefault()
}
