/*
 * Describes a package's intake form as decoded by kotlinx.serialization: its title, intro,
 * optional phase and reminder, and the questions to answer.
 */
package com.cyvonix.app.features.packages.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PackageIntakeDto(
    @SerialName("user_package_id")
    val userPackageId: Int = 0,
    @SerialName("package_title")
    val packageTitle: String = "",
    val intro: String = "",
    val phase: String? = null,
    val questions: List<PackageIntakeQuestionDto> = emptyList(),
    val reminder: PackageReminderDto? = null,
)
