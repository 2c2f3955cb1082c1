package app.packages.ui

/** What the home screen shows around the user's package: nothing, the pending-step gate, the path, or its completion. */
enum class PackageMode { Normal, Gate, Path, Completion }
