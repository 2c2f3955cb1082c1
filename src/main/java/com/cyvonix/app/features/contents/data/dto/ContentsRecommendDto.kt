/*
 * Wraps content entries under the contents key; a missing key decodes to an empty list.
 */
package com.cyvonix.app.features.contents.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class ContentsRecommendDto(
    val contents: List<ContentListItemDto> = emptyList(),
)
