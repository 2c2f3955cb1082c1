/*
 * Holds one bot reply decoded with kotlinx.serialization. The SerialName annotations map the
 * snake_case JSON keys to camelCase properties. Recommended content and recommended tag share the
 * same nested type.
 */
package com.cyvonix.app.features.bot.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so JSON that lacks a key still decodes. For example, an empty
 * object gives an empty message, no quick replies, responseMode input_only, and version and
 * versionCount of 1.
 */
@Serializable
data class BotMessageDto(
    val message: String = "",
    @SerialName("quick_replies") val quickReplies: List<String> = emptyList(),
    @SerialName("response_mode") val responseMode: String = "input_only",
    val session: Int = 0,
    @SerialName("recommended_module") val recommendedModule: String? = null,
    @SerialName("recommended_content") val recommendedContent: BotRecommendedContentDto? = null,
    @SerialName("recommended_tag") val recommendedTag: BotRecommendedContentDto? = null,
    @SerialName("message_id") val messageId: Int? = null,
    val version: Int = 1,
    @SerialName("version_count") val versionCount: Int = 1,
    val reaction: String? = null,
    @SerialName("dislike_reason_ids") val dislikeReasonIds: List<Int> = emptyList(),
    val comment: String = "",
    @SerialName("can_regenerate") val canRegenerate: Boolean = false,
    @SerialName("package_intake_completed") val packageIntakeCompleted: Boolean = false,
)
