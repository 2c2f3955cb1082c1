/*
 * Serializable route whose two arguments both have defaults, so callers may omit them and get tab
 * 0 and period 7.
 */
package com.cyvonix.app.navigation

import kotlinx.serialization.Serializable

@Serializable
data class ReportRoute(
    val initialTab: Int = 0,
    val initialPeriod: Int = 7
)
