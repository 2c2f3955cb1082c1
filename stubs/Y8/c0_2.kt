// Stands for kotlinx.serialization.internal.PlatformKt merged by R8 with Platform_commonKt.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package Y8

import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.internal.isInterface
import kotlinx.serialization.internal.kclass

object c0_2 {
    /** KType.kclass() */
    @JvmStatic
    fun h(type: KType): KClass<Any> = type.kclass()

    /** KClass.isInterface() */
    @JvmStatic
    fun g(kClass: KClass<*>): Boolean = kClass.isInterface()
}
