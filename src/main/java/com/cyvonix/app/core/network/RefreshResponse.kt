package com.cyvonix.app.core.network

import kotlinx.serialization.Serializable

/** Answer of POST user/refresh/; either token may be missing. */
@Serializable
data class RefreshResponse(
    val access: String? = null,
    val refresh: String? = null,
)
