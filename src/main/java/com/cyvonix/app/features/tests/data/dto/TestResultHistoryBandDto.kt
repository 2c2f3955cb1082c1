/*
 * Pairs a label with a color string, each empty when absent.
 */
package com.cyvonix.app.features.tests.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class TestResultHistoryBandDto(
    val label: String = "",
    val color: String = ""
)
