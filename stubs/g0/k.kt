// Stands for androidx.compose.runtime.composer.gapbuffer.SlotWriter (internal in compose-runtime).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package g0

typealias k = androidx.compose.runtime.composer.gapbuffer.SlotWriter
