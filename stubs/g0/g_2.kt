// Stands for androidx.compose.runtime.composer.gapbuffer.SlotReader (internal in compose-runtime).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package g0

typealias g_2 = androidx.compose.runtime.composer.gapbuffer.SlotReader
