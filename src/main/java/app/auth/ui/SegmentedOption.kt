package app.auth.ui

/** One entry of a segmented control. [enabled] = false renders it disabled. */
data class SegmentedOption(val key: String, val label: String, val enabled: Boolean)
