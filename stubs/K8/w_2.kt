// Stands for kotlinx.datetime.TimeZone.
package K8

import kotlinx.datetime.TimeZone
import kotlinx.datetime.toJavaZoneId

typealias w_2 = TimeZone

/** TimeZone.zoneId */
val TimeZone.a: java.time.ZoneId get() = toJavaZoneId()
