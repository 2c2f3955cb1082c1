/*
 * Carries a reminder update in which either field may be left null.
 */
package com.cyvonix.app.features.packages.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class PackageReminderRequest(
    val enabled: Boolean? = null,
    val time: String? = null,
)
