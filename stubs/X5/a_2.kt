// Stands for an R8-merged static bag: kotlin.collections.CollectionsKt, kotlinx.datetime.TimeZone.Companion,
// kotlinx.datetime parser concat, kotlinx.serialization SerializersKt/PlatformKt, coil3.decode.DecodeUtils and
// compose-ui IntRectKt. One forwarding member per shrunk member the app calls.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package X5

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.roundToIntRect
import coil3.decode.DecodeUtils
import coil3.size.Scale
import coil3.size.Size
import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlinx.datetime.TimeZone
import kotlinx.datetime.internal.format.parser.ParserStructure
import kotlinx.datetime.internal.format.parser.concat
import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.parametrizedSerializerOrNull
import kotlinx.serialization.serializerOrNull
import kotlinx.serialization.serializersForParameters

object a_2 {
    /** listOf(element) */
    @JvmStatic
    fun <T> L(element: T): List<T> = listOf(element)

    /** listOf(*elements) */
    @JvmStatic
    fun M(vararg elements: Any?): List<Any?> = listOf(*elements)

    /** arrayListOf(first, second) */
    @JvmStatic
    fun g(first: Any?, second: Any?): ArrayList<Any?> = arrayListOf(first, second)

    /** List.lastIndex */
    @JvmStatic
    fun C(list: List<*>): Int = list.lastIndex

    /** throwIndexOverflow() */
    @JvmStatic
    fun e0() = kotlin.collections.throwIndexOverflow()

    /** TimeZone.currentSystemDefault() */
    @JvmStatic
    fun u(): TimeZone = TimeZone.currentSystemDefault()

    /** kotlinx.datetime ParserStructure concat(list) */
    @JvmStatic
    fun p(structures: List<ParserStructure<Any?>>): ParserStructure<Any?> = structures.concat()

    /** KClass.serializerOrNull() */
    @JvmStatic
    fun Z(kClass: KClass<*>): KSerializer<*>? = kClass.serializerOrNull()

    /** SerializersModule.serializersForParameters(typeArguments, failOnMissingTypeArgSerializer) */
    @JvmStatic
    fun a0(module: SerializersModule, typeArguments: List<KType>, failOnMissingTypeArgSerializer: Boolean): List<KSerializer<Any?>>? =
        module.serializersForParameters(typeArguments, failOnMissingTypeArgSerializer)

    /** KClass.parametrizedSerializerOrNull(serializers, elementClassifierIfArray) */
    @JvmStatic
    fun Q(kClass: KClass<*>, serializers: List<KSerializer<Any?>>, elementClassifierIfArray: () -> KClassifier?): KSerializer<out Any>? {
        @Suppress("UNCHECKED_CAST")
        return (kClass as KClass<Any>).parametrizedSerializerOrNull(serializers, elementClassifierIfArray)
    }

    /** DecodeUtils.computeDstSize(srcWidth, srcHeight, targetSize, scale, maxSize), packed width shl 32 or height */
    @JvmStatic
    fun n(srcWidth: Int, srcHeight: Int, targetSize: Size, scale: Scale, maxSize: Size): Long =
        DecodeUtils.computeDstSize(srcWidth, srcHeight, targetSize, scale, maxSize).value

    /** DecodeUtils.computeSizeMultiplier(srcWidth, srcHeight, dstWidth, dstHeight, scale, maxSize) */
    @JvmStatic
    fun o(srcWidth: Int, srcHeight: Int, dstWidth: Int, dstHeight: Int, scale: Scale, maxSize: Size): Double =
        DecodeUtils.computeSizeMultiplier(srcWidth, srcHeight, dstWidth, dstHeight, scale, maxSize)

    /** Rect.roundToIntRect() */
    @JvmStatic
    fun W(rect: Rect): IntRect = rect.roundToIntRect()
}
