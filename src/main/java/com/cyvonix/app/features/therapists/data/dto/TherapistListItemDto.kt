/*
 * Holds one therapist list entry decoded by kotlinx.serialization, mapping snake_case JSON keys
 * onto these properties. Only id is required: any other key left out of the JSON falls back to its
 * default.
 */
package com.cyvonix.app.features.therapists.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Price, experience, education and image default to null rather than zero or empty, so absence
 * stays distinguishable.
 */
@Serializable
data class TherapistListItemDto(
    val id: Int,
    @SerialName("first_name") val firstName: String = "",
    @SerialName("last_name") val lastName: String = "",
    @SerialName("education_level") val educationLevel: String? = null,
    @SerialName("years_of_experience") val yearsOfExperience: Int? = null,
    val price: Double? = null,
    @SerialName("rating_avg") val ratingAvg: Double = 0.0,
    @SerialName("profile_image_url") val profileImageUrl: String? = null,
    @SerialName("meeting_types") val meetingTypes: List<String> = emptyList(),
)
