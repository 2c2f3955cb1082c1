/*
 * Serializable route value carrying one therapist id as its only argument.
 */
package com.cyvonix.app.navigation

import kotlinx.serialization.Serializable

@Serializable
data class TherapistDetailRoute(val therapistId: Int)
