// Stands for kotlinx.serialization.SerializersCacheKt (h_2.a/b/c/d = the non-null and nullable serializer caches).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package U8

import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.findCachedSerializer
import kotlinx.serialization.findParametrizedCachedSerializer

object h_2 {
    /** SERIALIZERS_CACHE */
    @JvmField
    val a = Cache(false)

    /** SERIALIZERS_CACHE_NULLABLE */
    @JvmField
    val b = Cache(true)

    /** PARAMETRIZED_SERIALIZERS_CACHE */
    @JvmField
    val c = ParametrizedCache(false)

    /** PARAMETRIZED_SERIALIZERS_CACHE_NULLABLE */
    @JvmField
    val d = ParametrizedCache(true)

    class Cache(private val nullable: Boolean) {
        /** SerializerCache.get(key) */
        @Suppress("UNCHECKED_CAST")
        fun q(key: KClass<*>): KSerializer<Any?>? = findCachedSerializer(key as KClass<Any>, nullable)
    }

    class ParametrizedCache(private val nullable: Boolean) {
        /** ParametrizedSerializerCache.get(key, types) */
        @Suppress("UNCHECKED_CAST")
        fun r(key: KClass<*>, types: List<KType>): Result<KSerializer<Any?>?> =
            findParametrizedCachedSerializer(key as KClass<Any>, types, nullable)
    }
}
