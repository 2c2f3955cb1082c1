package app.insights.ui

import app.ixvarex.IxvaRexStore

/** The intro of the weekly AI report, the report screen's second tab; shown until confirmed once. */
private const val WeeklyReportIntro = "weekly_report_v3"

/** Whether opening report tab [tab] shows its intro: only the weekly report has one. */
fun IxvaRexStore.shouldShow(tab: Int): Boolean = tab == 1 && !isSeen(WeeklyReportIntro)

/** Remembers that the intro of report tab [tab] was confirmed. */
fun IxvaRexStore.markShown(tab: Int) {
    if (tab == 1) markSeen(WeeklyReportIntro)
}
