/*
 * Serializable route carrying an optional package day item number and an optional prompt string.
 */
package com.cyvonix.app.navigation

import kotlinx.serialization.Serializable

@Serializable
data class JournalingWriteRoute(val packageDayItem: Int = 0, val prompt: String = "")
