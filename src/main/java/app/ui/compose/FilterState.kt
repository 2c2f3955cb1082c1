package app.ui.compose

/**
 * The contents list's filter: the content type (null: every type), the search text, the ordering
 * and whether only the contents of the user's active package are listed.
 */
data class FilterState(
    val type: Int?,
    val search: String,
    val ordering: ContentsOrdering,
    val filterEnabled: Boolean,
)
