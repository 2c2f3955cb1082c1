/*
 * Decodes one tracker choice; absent text or order decodes as empty or zero.
 */
package com.cyvonix.app.features.packages.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class PackageTrackerChoiceDto(val id: Int, val text: String = "", val order: Int = 0)
