/*
 * Serializable week entry: number, title and description, each defaulting when absent.
 */
package com.cyvonix.app.features.packages.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class PackageWeekDto(
    val number: Int = 0,
    val title: String = "",
    val description: String = "",
)
