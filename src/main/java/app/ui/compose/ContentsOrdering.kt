package app.ui.compose

/** The orderings the contents list offers, with the server's ordering key of each. */
enum class ContentsOrdering(val key: String) {
    RECENT("-created_at"),
    UNPLAYED("view_count"),
    MOST_PLAYED("-view_count"),
}
