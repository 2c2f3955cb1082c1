// Stands for kotlinx.coroutines.internal.ScopeCoroutine (internal in kotlinx-coroutines).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package E8

typealias p_2 = kotlinx.coroutines.internal.ScopeCoroutine<*>
