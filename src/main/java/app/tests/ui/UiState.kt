/*
 * Holds load and validity flags, a share token and the result scales.
 */
package app.tests.ui

import app.tests.scale.TestResultScale

data class UiState(
    val invalidId: Boolean,
    val loading: Boolean,
    val failed: Boolean,
    val shareToken: String,
    val scales: List<TestResultScale>
)
