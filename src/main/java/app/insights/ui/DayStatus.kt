package app.insights.ui

/** A day's mark in the habit report grid. */
enum class DayStatus { DONE, MISSED, TODAY, NOT_STARTED }
