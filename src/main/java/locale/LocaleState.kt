package locale

/** The app language's layout: [isRtl] when its script runs right to left. */
data class LocaleState(val isRtl: Boolean)
