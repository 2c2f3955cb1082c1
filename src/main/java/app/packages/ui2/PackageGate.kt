package app.packages.ui2

/** The step a package run waits on before its day opens; GateSection draws the card of each. */
enum class PackageGate {
    CHAT_SCHEDULE,
    INTAKE_SCHEDULE,
    ACTIVE_GATE,
    SESSION_GATE,
    ACTIVITY_GATE,
}
