/*
 * Serializable JSON body that carries an employee's username and password for login.
 */
package com.cyvonix.app.features.auth.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class EmployeeLoginRequest(
    val username: String,
    val password: String
)
