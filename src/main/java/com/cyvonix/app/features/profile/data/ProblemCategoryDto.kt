/*
 * Decodes a problem category; id is required, name and description optional.
 */
package com.cyvonix.app.features.profile.data

import kotlinx.serialization.Serializable

@Serializable
data class ProblemCategoryDto(
  val id: Int,
  val name: String = "",
  val description: String? = null,
)
