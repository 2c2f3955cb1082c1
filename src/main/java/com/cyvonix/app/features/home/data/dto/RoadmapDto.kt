package com.cyvonix.app.features.home.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Today's roadmap: its title, the banner shown first on home and the steps of the day.
 */
@Serializable
data class RoadmapDto(
    val title: String? = null,
    val banner: RoadmapBannerDto? = null,
    val steps: List<RoadmapStepDto> = emptyList(),
    @SerialName("done_count") val doneCount: Int = 0,
)
