/*
 * Pairs a class with an optional Kotlin type, comparing by type when either has one and by class
 * only when both types are null.
 */
package app.network.type

import kotlin.reflect.KClass
import kotlin.reflect.KType

/**
 * A class together with its optional Kotlin type.
 */
public class TypeInfo(
    public val kClass: KClass<*>,
    public val type: KType?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TypeInfo) return false

        if (type == null) {
            if (other.type == null) {
                return kClass == other.kClass
            }
        }

        return type == other.type
    }

    /**
     * Mirrors equals: hashes the type when present, else the class.
     */
    override fun hashCode(): Int {
        if (type != null) {
            return type.hashCode()
        } else {
            return kClass.hashCode()
        }
    }

    override fun toString(): String = "TypeInfo(${type ?: kClass})"
}
