package com.cyvonix.app.features.profile.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The number of unread notifications, shown as the badge on home. */
@Serializable
data class UnreadCountDto(
    @SerialName("unread_count") val unreadCount: Int = 0,
)
