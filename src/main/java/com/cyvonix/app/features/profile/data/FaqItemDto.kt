/*
 * Decodes an FAQ entry; every field except id may be absent.
 */
package com.cyvonix.app.features.profile.data

import kotlinx.serialization.Serializable

@Serializable
data class FaqItemDto(
  val id: Int,
  val question: String = "",
  val answer: String = "",
  val order: Int? = null,
)
