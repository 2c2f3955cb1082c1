/*
 * One decoded answer choice; absent keys default to empty text and number zero.
 */
package com.cyvonix.app.features.tests.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class TestChoiceDto(
    val text: String = "",
    val number: Int = 0,
)
