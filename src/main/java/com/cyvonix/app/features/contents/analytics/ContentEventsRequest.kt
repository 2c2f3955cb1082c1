/*
 * Serializable wrapper that carries a list of ContentSessionBatchDto sessions.
 */
package com.cyvonix.app.features.contents.analytics

import kotlinx.serialization.Serializable

@Serializable
data class ContentEventsRequest(val sessions: List<ContentSessionBatchDto>)
