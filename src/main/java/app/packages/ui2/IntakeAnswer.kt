/*
 * Holds one intake answer: the selected choice indices and free text, both empty by default.
 */
package app.packages.ui2

data class IntakeAnswer(
    val choices: Set<Int> = emptySet(),
    val text: String = "",
)
