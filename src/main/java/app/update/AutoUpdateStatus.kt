package app.update

/** Whether the store updates the app by itself: not known yet, off (the prompt offers to turn it on), or on. */
enum class AutoUpdateStatus {
    UNKNOWN,
    DISABLED,
    ENABLED,
}
