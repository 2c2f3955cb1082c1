// Stands for androidx.compose.runtime.tooling.ComposeStackTrace.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package s0

typealias a_2 = androidx.compose.runtime.tooling.ComposeStackTrace
