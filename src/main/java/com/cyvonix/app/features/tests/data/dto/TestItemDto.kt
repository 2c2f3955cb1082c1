/*
 * Models one test entry decoded from JSON with kotlinx.serialization, where SerialName maps
 * snake_case keys to camelCase properties and an optional nested TestPackageBadgeDto describes its
 * package.
 */
package com.cyvonix.app.features.tests.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a key missing from the JSON decodes to an empty string or list,
 * zero, false or null. The JSON key package is read into coursePackage.
 */
@Serializable
data class TestItemDto(
    val name: String = "",
    val description: String = "",
    val slug: String = "",
    val picture: String? = null,
    val tags: List<String> = emptyList(),
    val topics: List<String> = emptyList(),
    @SerialName("estimated_time") val estimatedTime: Int = 0,
    @SerialName("test_type") val testType: String = "",
    @SerialName("is_premium") val isPremium: Boolean = false,
    @SerialName("is_package_exclusive") val isPackageExclusive: Boolean = false,
    @SerialName("package") val coursePackage: TestPackageBadgeDto? = null,
    @SerialName("in_active_package") val inActivePackage: Boolean = false,
    @SerialName("has_access") val hasAccess: Boolean = false,
)
