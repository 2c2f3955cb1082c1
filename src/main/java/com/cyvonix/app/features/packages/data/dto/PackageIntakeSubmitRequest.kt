/*
 * Request body carrying the list of intake answers to submit.
 */
package com.cyvonix.app.features.packages.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class PackageIntakeSubmitRequest(
    val answers: List<PackageIntakeAnswerInput>,
)
