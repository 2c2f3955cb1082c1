/*
 * Serializable body that sends a user package id with the chosen habit ids.
 */
package com.cyvonix.app.features.packages.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields lack defaults, so both keys must appear when decoding.
 */
@Serializable
data class PackageHabitsKeepRequest(
    @SerialName("user_package")
    val userPackage: Int,
    @SerialName("habit_ids")
    val habitIds: List<Int>,
)
