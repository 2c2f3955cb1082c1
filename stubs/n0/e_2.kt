// Stands for androidx.compose.runtime.internal.ComposableLambda (ComposableLambdaImpl).
package n0

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

typealias e_2 = ComposableLambda

/** `e_2(block, tracked, key)`: composableLambdaInstance(key, tracked, block), i.e. ComposableLambdaImpl(key, tracked, block). */
fun e_2(block: Any, tracked: Boolean, key: Int): ComposableLambda = composableLambdaInstance(key, tracked, block)
