/*
 * Carries one integer version, serialized by kotlinx as a single field named version.
 */
package com.cyvonix.app.features.bot.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class BotVersionRequest(val version: Int)
