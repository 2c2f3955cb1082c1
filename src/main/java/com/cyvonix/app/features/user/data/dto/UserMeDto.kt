/*
 * Holds a user's profile decoded with kotlinx.serialization, with @SerialName mapping the
 * snake_case JSON keys onto the Kotlin properties.
 */
package com.cyvonix.app.features.user.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class UserMeDto(
    val avatar: String? = null,
    val email: String? = null,
    @SerialName("phone_number") val phoneNumber: String? = null,
    @SerialName("first_name") val firstName: String? = null,
    @SerialName("is_guest") val isGuest: Boolean = false,
    val subscription: UserSubscriptionDto? = null,
    @SerialName("is_prime_question_answered") val isPrimeQuestionAnswered: Boolean? = null,
    @SerialName("active_health_path") val activeHealthPath: String? = null,
    @SerialName("unread_comments_count") val unreadCommentsCount: String? = null,
    @SerialName("is_set_notification") val isSetNotification: Boolean? = null,
    @SerialName("is_onboarding_completed") val isOnboardingCompleted: Boolean? = null,
    val username: String? = null,
    @SerialName("must_change_password") val mustChangePassword: Boolean = false,
    @SerialName("courses_enabled") val coursesEnabled: Boolean = true,
) {
    /** The first name under the name the compiled UserProfileViewModel reads. */
    @Transient
    @JvmField
    val name: String? = firstName
}
