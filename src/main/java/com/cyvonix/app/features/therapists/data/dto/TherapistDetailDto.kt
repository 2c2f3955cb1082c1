/*
 * Holds one therapist's detail record as decoded from JSON by kotlinx.serialization, with
 * snake_case keys mapped to camelCase properties, and nested category, package and slot objects
 * decoded into their own DTO types. Properties without a SerialName, such as bio, price,
 * categories and packages, use their property name as the JSON key.
 */
package com.cyvonix.app.features.therapists.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id is required; every other missing key takes its default, so a payload of just {"id": 5}
 * decodes to empty names, rating 0.0, count 0, unverified licence, empty lists and null slots.
 */
@Serializable
data class TherapistDetailDto(
    @SerialName("id") val id: Int,
    @SerialName("first_name") val firstName: String = "",
    @SerialName("last_name") val lastName: String = "",
    val bio: String? = null,
    @SerialName("profile_image_url") val profileImageUrl: String? = null,
    @SerialName("years_of_experience") val yearsOfExperience: Int? = null,
    @SerialName("license_number") val licenseNumber: String? = null,
    @SerialName("license_verified") val licenseVerified: Boolean = false,
    @SerialName("rating_avg") val ratingAvg: Double = 0.0,
    @SerialName("rating_count") val ratingCount: Int = 0,
    @SerialName("therapist_approaches") val approaches: List<String> = emptyList(),
    val price: String? = null,
    @SerialName("education_level") val educationLevel: String? = null,
    @SerialName("system_number") val systemNumber: String? = null,
    val categories: List<TherapistCategoryDto> = emptyList(),
    val packages: List<TherapistPackageDto> = emptyList(),
    @SerialName("soonest_available_slot") val soonestAvailableSlot: TherapistSlotDto? = null,
    @SerialName("soonest_online_slot") val soonestOnlineSlot: TherapistSlotDto? = null,
    @SerialName("soonest_in_person_slot") val soonestInPersonSlot: TherapistSlotDto? = null,
    @SerialName("available_meeting_types") val availableMeetingTypes: List<String> = emptyList(),
)
