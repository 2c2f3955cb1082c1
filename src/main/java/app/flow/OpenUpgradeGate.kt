/*
 * A gate naming a feature, with an optional limit.
 */
package app.flow

data class OpenUpgradeGate(val feature: String, val limit: Int? = null) : Gate
