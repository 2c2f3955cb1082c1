// Stands for androidx.compose.animation.core.Animatable.
@file:JvmName("AnimatableKt")
package u

typealias c_2 = androidx.compose.animation.core.Animatable<*, *>

/** value */
fun androidx.compose.animation.core.Animatable<*, *>.d(): Any? = value
