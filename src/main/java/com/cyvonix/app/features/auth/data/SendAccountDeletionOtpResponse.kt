/*
 * Reply to a deletion code request, where an absent message or identifier decodes as an empty
 * string.
 */
package com.cyvonix.app.features.auth.data

import kotlinx.serialization.Serializable

@Serializable
data class SendAccountDeletionOtpResponse(
    val message: String = "",
    val identifier: String = "",
)
