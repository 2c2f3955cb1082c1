/*
 * Serializable response that carries only an integer id.
 */
package com.cyvonix.app.features.packages.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class EmergencyVisitResponse(val id: Int)
