package com.cyvonix.app.features.tests.data.dto

import kotlinx.serialization.Serializable

/**
 * A topic the tests list can be filtered by; the list request sends the ids.
 */
@Serializable
data class TestTopicDto(
    val id: String = "",
    val name: String = "",
)
