// Stands for androidx.collection.MutableScatterMap (g = get, m = set).
@file:JvmName("MutableScatterMapKt")
package r

import androidx.collection.MutableScatterMap

typealias J_2 = MutableScatterMap<Any, Any?>

@Suppress("UNCHECKED_CAST")
fun MutableScatterMap<Any, Any?>.g(key: Any?): Any? = (this as MutableScatterMap<Any?, Any?>).get(key)

fun MutableScatterMap<Any, Any?>.m(key: Any, value: Any?) = set(key, value)
