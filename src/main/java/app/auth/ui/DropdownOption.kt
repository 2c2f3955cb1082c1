package app.auth.ui

/**
 * Being a data class, two options with equal id and label compare equal.
 */
data class DropdownOption(
    val id: Int,
    val label: String,
) {
    /** The id, as the report's change handlers read it. */
    val optionId: Int get() = id
}
