/*
 * Decodes one package summary from JSON with kotlinx.serialization, mapping snake_case keys to
 * camelCase properties. It keeps the price as a string and holds optional SKU and rial-price pairs
 * for two stores.
 */
package com.cyvonix.app.features.packages.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id has no default, so a payload without it fails to decode; other absent keys take the
 * defaults shown, such as 28 days and 4 weeks.
 */
@Serializable
data class PackageSummaryDto(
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
)
