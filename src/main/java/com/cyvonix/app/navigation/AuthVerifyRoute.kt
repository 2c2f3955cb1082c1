/*
 * Serializable navigation route carrying a value, its display text and two boolean flags.
 */
package com.cyvonix.app.navigation

import kotlinx.serialization.Serializable

@Serializable
data class AuthVerifyRoute(
    val isEmail: Boolean,
    val value: String,
    val display: String,
    val isNameNull: Boolean,
)
