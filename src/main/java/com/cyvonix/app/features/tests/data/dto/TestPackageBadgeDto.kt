/*
 * Holds the id, slug and title decoded from the package object of a test item.
 */
package com.cyvonix.app.features.tests.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class TestPackageBadgeDto(
    val id: Int = 0,
    val slug: String = "",
    val title: String = "",
)
