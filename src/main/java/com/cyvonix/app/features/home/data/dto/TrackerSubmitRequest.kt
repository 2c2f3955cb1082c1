package com.cyvonix.app.features.home.data.dto

import kotlinx.serialization.Serializable

/**
 * Request body for submitting the chosen answers to a tracker question.
 */
@Serializable
data class TrackerSubmitRequest(
    val question: Int,
    val choices: List<String>,
)
