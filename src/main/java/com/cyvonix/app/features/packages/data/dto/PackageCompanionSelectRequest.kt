/*
 * Request body that sends the chosen companion id as a single companion field.
 */
package com.cyvonix.app.features.packages.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class PackageCompanionSelectRequest(val companion: Int)
