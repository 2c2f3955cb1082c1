/*
 * Holds one archive entry decoded from JSON; absent keys, including share_id and created_at,
 * decode to empty strings.
 */
package com.cyvonix.app.features.tests.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TestArchiveItemDto(
    val name: String = "",
    @SerialName("share_id") val shareId: String = "",
    @SerialName("created_at") val createdAt: String = "",
)
