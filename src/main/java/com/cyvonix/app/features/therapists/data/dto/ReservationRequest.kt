/*
 * Carries the JSON body for booking a therapist package on chosen slot ids, with an optional
 * payment type and discount code.
 */
package com.cyvonix.app.features.therapists.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Under default Json settings, a null paymentType or discountCode matches its default and is not
 * encoded.
 */
@Serializable
data class ReservationRequest(
    @SerialName("therapist_id") val therapistId: Int,
    @SerialName("package_id") val packageId: Int,
    @SerialName("slot_ids") val slotIds: List<Int>,
    @SerialName("payment_type") val paymentType: String? = null,
    @SerialName("discount_code") val discountCode: String? = null
) {
    /** Creates the request with the payment type fixed to "zibal". */
    constructor(
        therapistId: Int, packageId: Int, slotIds: ArrayList<Int>, discountCode: String?
    ) : this(therapistId, packageId, slotIds, "zibal", discountCode)
}
