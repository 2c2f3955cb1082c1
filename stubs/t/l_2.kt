// Stands for androidx.compose.animation.AnimatedContentScope (the receiver of AnimatedContent content).
package t

typealias l_2 = androidx.compose.animation.AnimatedContentScope
