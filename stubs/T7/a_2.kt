// Stands for io.ktor.util.reflect.TypeInfo.
package T7

import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.KType

typealias a_2 = TypeInfo

/** TypeInfo.kotlinType */
val TypeInfo.b: KType? get() = kotlinType
