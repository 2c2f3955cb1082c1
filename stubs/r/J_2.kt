// Stands for androidx.collection.MutableScatterMap (g = get, m = set).
@file:JvmName("MutableScatterMapKt")
package r

import androidx.collection.MutableScatterMap

typealias J_2 = MutableScatterMap<Any, Any?>

fun MutableScatterMap<Any, Any?>.g(key: Any): Any? = get(key)

fun MutableScatterMap<Any, Any?>.m(key: Any, value: Any?) = set(key, value)
