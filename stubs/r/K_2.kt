// Stands for androidx.collection.MutableScatterSet; members under their shrunk names.
@file:JvmName("MutableScatterSetKt")
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER") // ScatterSet.metadata and elements are @PublishedApi internal

package r

import androidx.collection.MutableScatterSet
import androidx.collection.ScatterSet

typealias K_2 = MutableScatterSet<Any?>

/** `set.a(element)`: MutableScatterSet.add */
@Suppress("UNCHECKED_CAST")
fun MutableScatterSet<*>.a(element: Any?): Boolean = (this as MutableScatterSet<Any?>).add(element)

/** `set.a`: ScatterSet.metadata */
val ScatterSet<*>.a: LongArray get() = metadata

/** `set.b`: ScatterSet.elements */
val ScatterSet<*>.b: Array<Any?> get() = elements
