package com.cyvonix.app.features.journaling.data.dto

import kotlinx.serialization.Serializable

/**
 * One journaling prompt of a course, with the course it belongs to.
 */
@Serializable
data class JournalingPromptTeaserDto(
    val prompt: String = "",
    val course: JournalingPromptPackageDto = JournalingPromptPackageDto(),
)
