// Stands for com.google.common.util.concurrent.AbstractFuture.Listener (package-private in Guava).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package n6

typealias c_2 = com.google.common.util.concurrent.AbstractFuture.Listener
