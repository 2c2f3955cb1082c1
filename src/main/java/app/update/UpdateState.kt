/*
 * An immutable snapshot kept in the checker's state flow. By default it is checking, with no
 * prompt and an unknown auto-update status.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.update

import com.cyvonix.app.core.updates.UpdatePrompt

data class UpdateState(
    val checking: Boolean = true,
    val prompt: UpdatePrompt? = null,
    val autoUpdate: AutoUpdateStatus = AutoUpdateStatus.UNKNOWN,
)
