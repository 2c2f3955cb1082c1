package com.cyvonix.app.navigation

import app.navigation.graph.SharedStateHolder
import kotlinx.coroutines.flow.StateFlow

/**
 * The route of the deep link MainActivity received, kept in [SharedStateHolder] until the navigation
 * host opens it; null when none waits.
 */
object PendingDeepLink {
    @Suppress("UNCHECKED_CAST")
    val route: StateFlow<Any?> get() = SharedStateHolder.cachedState as StateFlow<Any?>

    fun clear() {
        SharedStateHolder.cachedState.value = null
    }
}
