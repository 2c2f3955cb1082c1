package com.cyvonix.app.core.network

import kotlinx.serialization.Serializable

/**
 * A page of a list endpoint: next and previous are the other pages' addresses, requested as given.
 */
@Serializable
data class Paginated<T>(
    val count: Int = 0,
    val next: String? = null,
    val previous: String? = null,
    val results: List<T> = emptyList(),
)
