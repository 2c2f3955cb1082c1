// Stands for kotlin.reflect.KTypeProjection (b = type).
package u8

import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection

typealias m_2 = KTypeProjection

val KTypeProjection.b: KType?
    get() = type
