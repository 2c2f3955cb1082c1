/*
 * Serializable navigation route whose defaults let it be built with no arguments.
 */
package com.cyvonix.app.navigation

import kotlinx.serialization.Serializable

@Serializable
data class BotRoute(
    val testResultToken: String = "",
    val source: String = "home",
    val openHistory: Boolean = false,
)
