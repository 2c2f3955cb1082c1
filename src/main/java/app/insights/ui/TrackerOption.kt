/*
 * Pairs a tracker id with an optional name for the tracker picker.
 */
package app.insights.ui

data class TrackerOption(val id: Int, val name: String?)
