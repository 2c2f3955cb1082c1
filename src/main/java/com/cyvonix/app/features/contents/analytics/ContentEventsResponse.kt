package com.cyvonix.app.features.contents.analytics

import kotlinx.serialization.Serializable

/**
 * フィールドが無い場合は [enabled] がデフォルトの true、[accepted] が 0 として扱われる。
 */
@Serializable
data class ContentEventsResponse(
    val enabled: Boolean = true,
    val accepted: Int = 0,
)
