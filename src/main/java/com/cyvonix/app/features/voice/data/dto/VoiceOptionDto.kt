/*
 * Describes one voice entry decoded from JSON with kotlinx.serialization, mapping snake_case keys
 * onto camelCase properties.
 */
package com.cyvonix.app.features.voice.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id has no default, so decoding fails without it; any other missing key falls back to its
 * default, so an entry lacking sample_url gets a null sampleUrl and zero duration and rate.
 */
@Serializable
data class VoiceOptionDto(
    val id: Int,
    @SerialName("voice_id")
    val voiceId: String = "",
    val label: String = "",
    val description: String = "",
    val gender: String = "",
    @SerialName("sample_url")
    val sampleUrl: String? = null,
    @SerialName("sample_duration_ms")
    val sampleDurationMs: Int = 0,
    @SerialName("sample_sample_rate")
    val sampleSampleRate: Int = 0,
    @SerialName("is_default")
    val isDefault: Boolean = false,
)
