/*
 * Describes a breathing pattern as per-phase durations in seconds plus a cycle count, read from
 * snake_case JSON keys.
 */
package com.cyvonix.app.features.packages.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing keys fall back to 4 in, 6 out, no holds and 4 cycles, giving (4+0+6+0)×4 = 40 seconds.
 */
@Serializable
data class EmergencyBreathingDto(
    @SerialName("inhale_seconds") val inhaleSeconds: Int = 4,
    @SerialName("hold_seconds") val holdSeconds: Int = 0,
    @SerialName("exhale_seconds") val exhaleSeconds: Int = 6,
    @SerialName("hold_after_exhale_seconds") val holdAfterExhaleSeconds: Int = 0,
    val cycles: Int = 4,
)
