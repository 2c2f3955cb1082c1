// Stands for androidx.compose.animation.core.InfiniteTransition.
package app.runtime

typealias J_2 = androidx.compose.animation.core.InfiniteTransition
