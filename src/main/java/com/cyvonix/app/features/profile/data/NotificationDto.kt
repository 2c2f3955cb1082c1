/*
 * Decodes one notification, mapping snake_case JSON keys such as is_read onto Kotlin properties.
 */
package com.cyvonix.app.features.profile.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id is required; a missing tag, for instance, becomes info and isRead false.
 */
@Serializable
data class NotificationDto(
  val id: Int,
  val title: String = "",
  val subtitle: String = "",
  val icon: String? = null,
  @SerialName("redirect_url") val redirectUrl: String? = null,
  val tag: String = "info",
  @SerialName("action_label") val actionLabel: String = "",
  @SerialName("is_read") val isRead: Boolean = false,
  @SerialName("created_at") val createdAt: String = "",
)
