/*
 * Serializable route holding a package day item number and a prompt, both optional with defaults.
 */
package com.cyvonix.app.navigation

import kotlinx.serialization.Serializable

@Serializable
data class JournalingRoute(val packageDayItem: Int = 0, val prompt: String = "")
