@file:Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.update

import com.cyvonix.app.core.updates.UpdatePrompt

/** The outcome of a check that ran: the prompt to show, or null when nothing should be shown. */
data class PromptResult(val prompt: UpdatePrompt?)
