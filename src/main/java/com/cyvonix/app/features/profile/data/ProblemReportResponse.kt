package com.cyvonix.app.features.profile.data

import kotlinx.serialization.Serializable

/** The report the backend made; only its id is read. */
@Serializable
data class ProblemReportResponse(
    val id: Int,
    val title: String = "",
)
