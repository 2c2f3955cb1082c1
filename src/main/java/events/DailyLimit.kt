package events

import app.flow.OpenUpgradeGate

/** The upgrade gate of a reached daily limit, as the error readers name it. */
typealias DailyLimit = OpenUpgradeGate

/** The gate for [feature]'s daily [limit]; the readers give the limit first. */
fun DailyLimit(limit: Int?, feature: String): DailyLimit = OpenUpgradeGate(feature, limit)
