/*
 * Serializable payload for reporting one app install; @SerialName maps the snake_case wire keys to
 * camelCase properties.
 */
package com.cyvonix.app.core.attribution

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only installId and channel have no defaults; the two timestamps default to null and the other
 * strings to empty.
 */
@Serializable
data class InstallReportRequest(
    @SerialName("install_id") val installId: String,
    val channel: String,
    val referrer: String = "",
    @SerialName("referrer_click_ts") val referrerClickTs: Long? = null,
    @SerialName("install_begin_ts") val installBeginTs: Long? = null,
    @SerialName("device_model") val deviceModel: String = "",
    @SerialName("os_version") val osVersion: String = "",
    @SerialName("app_version") val appVersion: String = ""
)
