// Stands for io.ktor.http.HeaderValueParam.
@file:JvmName("m_2Ext")
package F7

import io.ktor.http.HeaderValueParam

typealias m_2 = HeaderValueParam

/** HeaderValueParam.name */
val HeaderValueParam.a: String get() = name

/** HeaderValueParam.value */
val HeaderValueParam.b: String get() = value
