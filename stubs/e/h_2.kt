// Stands for androidx.activity.compose.ComposePredictiveBackHandler (the library keeps the class to its file).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package e

internal typealias h_2 = androidx.activity.compose.ComposePredictiveBackHandler
