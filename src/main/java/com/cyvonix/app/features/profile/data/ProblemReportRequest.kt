package com.cyvonix.app.features.profile.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Body of POST problem-reports/reports/: the chosen category and the text the user wrote. */
@Serializable
data class ProblemReportRequest(
    @SerialName("category") val categoryId: Int,
    val title: String,
    val description: String,
)
