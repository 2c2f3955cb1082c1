// Stands for okio.internal.ResourceFileSystem (internal in okio).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package u9

typealias g_2 = okio.internal.ResourceFileSystem
