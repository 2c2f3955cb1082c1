/*
 * Request body sending a device token as device_token, with platform defaulting to web.
 */
package com.cyvonix.app.features.profile.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DeviceTokenRequest(
  @SerialName("device_token") val deviceToken: String,
  val platform: String = "web",
)
