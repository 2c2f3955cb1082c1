/*
 * Holds a package's full detail as decoded from JSON by kotlinx.serialization, with snake_case
 * keys mapped to camelCase properties through @SerialName. Weeks decode as nested PackageWeekDto
 * lists.
 */
package com.cyvonix.app.features.packages.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id has no default, so decoding fails without it. Any other absent key takes its default,
 * such as price "0", 28 days over 4 weeks, and purchase state "none". Absent store SKUs and rial
 * prices become null.
 */
@Serializable
data class PackageDetailDto(
    val id: Int,
    val slug: String = "",
    val title: String = "",
    val tagline: String = "",
    val picture: String? = null,
    val price: String = "0",
    @SerialName("is_free") val isFree: Boolean = false,
    @SerialName("duration_days") val durationDays: Int = 28,
    @SerialName("weeks_count") val weeksCount: Int = 4,
    val tags: List<String> = emptyList(),
    @SerialName("myket_sku") val myketSku: String? = null,
    @SerialName("myket_price_rial") val myketPriceRial: Long? = null,
    @SerialName("bazaar_sku") val bazaarSku: String? = null,
    @SerialName("bazaar_price_rial") val bazaarPriceRial: Long? = null,
    @SerialName("is_recommended") val isRecommended: Boolean = false,
    @SerialName("purchase_state") val purchaseState: String = "none",
    val description: String = "",
    @SerialName("contents_description") val contentsDescription: String = "",
    @SerialName("intake_intro") val intakeIntro: String = "",
    val weeks: List<PackageWeekDto> = emptyList(),
    @SerialName("days_count") val daysCount: Int = 0,
    @SerialName("items_by_type") val itemsByType: Map<String, String> = emptyMap(),
)
