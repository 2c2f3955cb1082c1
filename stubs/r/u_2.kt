// Stands for androidx.collection.LruCache (a = get, b = put, c = remove).
@file:JvmName("LruCacheKt")
package r

import androidx.collection.LruCache

typealias u_2 = LruCache<Any, Any>

fun LruCache<Any, Any>.a(key: Any): Any? = get(key)

fun LruCache<Any, Any>.b(key: Any, value: Any): Any? = put(key, value)

fun LruCache<Any, Any>.c(key: Any): Any? = remove(key)
