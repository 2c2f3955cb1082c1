package events

/** The gate of package-exclusive content, as the error readers name it. */
typealias ExclusivePackage = app.flow.OpenPackageExclusiveGate
