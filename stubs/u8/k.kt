// Stands for kotlin.reflect.KType (R8 names: fields a = classifier, b = arguments; methods a() = arguments, b() = isMarkedNullable).
package u8

import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection

typealias k = KType

val KType.a: KClassifier?
    get() = classifier

val KType.b: List<KTypeProjection>
    get() = arguments

fun KType.a(): List<KTypeProjection> = arguments

fun KType.b(): Boolean = isMarkedNullable
