// Stands for androidx.activity.compose.ComposeBackHandler (the library keeps the class to its file).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package e

internal typealias d_2 = androidx.activity.compose.ComposeBackHandler
