package app.ui

/** A two-state text option: it stands for [selectedValue] while selected and for [defaultValue] otherwise. */
data class TextChoice(
    val isSelected: Boolean,
    val selectedValue: String?,
    val defaultValue: String?,
)
