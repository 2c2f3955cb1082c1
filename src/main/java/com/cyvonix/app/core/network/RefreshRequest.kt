package com.cyvonix.app.core.network

import kotlinx.serialization.Serializable

/** Body of POST user/refresh/: the refresh token to trade for a new pair. */
@Serializable
data class RefreshRequest(val refresh: String)
