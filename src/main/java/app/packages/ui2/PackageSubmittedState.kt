/*
 * The result of an intake submission: its phase and two follow-up requirement flags.
 */
package app.packages.ui2

data class Submitted(
    val phase: String,
    val intakeChatRequired: Boolean,
    val companionChoiceRequired: Boolean,
)
