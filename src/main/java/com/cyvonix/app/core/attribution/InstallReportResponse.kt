/*
 * Serializable reply to an install report; each field has a default, so absent keys still decode,
 * with userLinked then reading false.
 */
package com.cyvonix.app.core.attribution

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InstallReportResponse(
    @SerialName("install_id") val installId: String = "",
    @SerialName("match_method") val matchMethod: String = "",
    @SerialName("user_linked") val userLinked: Boolean = false
)
