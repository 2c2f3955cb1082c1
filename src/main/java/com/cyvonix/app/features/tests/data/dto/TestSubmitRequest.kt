package com.cyvonix.app.features.tests.data.dto

import kotlinx.serialization.Serializable

/**
 * The answers of one test: the chosen choice number by question number.
 */
@Serializable
data class TestSubmitRequest(
    val slug: String,
    val answers: Map<String, Int>,
)
