// Stands for the androidx.compose.foundation.interaction classes (R8 named them in alphabetical order: d/e Focus, h/i Hover, j Interaction, k MutableInteractionSource, l/m/n Press).
@file:JvmName("InteractionsKt")
package A

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.PressInteraction

typealias d_2 = FocusInteraction.Focus
typealias e_2 = FocusInteraction.Unfocus
typealias h_2 = HoverInteraction.Enter
typealias i = HoverInteraction.Exit
typealias j_2 = androidx.compose.foundation.interaction.Interaction
typealias k = androidx.compose.foundation.interaction.MutableInteractionSource
typealias l_2 = PressInteraction.Cancel
typealias m_2 = PressInteraction.Press
typealias n_2 = PressInteraction.Release

/** Unfocus.focus */
val FocusInteraction.Unfocus.a: FocusInteraction.Focus get() = focus

/** Exit.enter */
val HoverInteraction.Exit.a: HoverInteraction.Enter get() = enter

/** Cancel.press */
val PressInteraction.Cancel.a: PressInteraction.Press get() = press

/** Release.press */
val PressInteraction.Release.a: PressInteraction.Press get() = press

/** MutableInteractionSource.tryEmit(interaction). */
fun androidx.compose.foundation.interaction.MutableInteractionSource.b(interaction: androidx.compose.foundation.interaction.Interaction): Boolean =
    tryEmit(interaction)
