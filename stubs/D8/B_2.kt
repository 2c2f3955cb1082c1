// Stands for kotlinx.coroutines.flow.internal.SafeCollector (internal in kotlinx-coroutines).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package D8

import kotlin.coroutines.CoroutineContext

typealias B_2 = kotlinx.coroutines.flow.internal.SafeCollector<*>

/** SafeCollector.collectContext */
val kotlinx.coroutines.flow.internal.SafeCollector<*>.e: CoroutineContext get() = collectContext
