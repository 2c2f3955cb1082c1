/*
 * Decoded JSON for one report-sharing record with a therapist.
 */
package com.cyvonix.app.features.therapists.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id is required; missing nullable keys decode as null and missing string keys as empty
 * strings.
 */
@Serializable
data class ReportSharingRecordDto(
    val id: Int,
    val status: String = "",
    @SerialName("auto_report_weekday") val autoReportWeekday: Int? = null,
    @SerialName("consented_at") val consentedAt: String? = null,
    @SerialName("created_at") val createdAt: String = "",
    @SerialName("therapist_name") val therapistName: String = "",
    @SerialName("therapist_profile_image_url") val therapistProfileImageUrl: String? = null,
    @SerialName("consent_token") val consentToken: String? = null,
)
