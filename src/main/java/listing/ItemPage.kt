package listing

/**
 * A list loaded page by page, as its screen shows it: the items so far, the total the server counts and the
 * address of the next page (null after the last one).
 */
data class ItemPage<T>(
    @JvmField val items: List<T> = emptyList(),
    val totalCount: Int = 0,
    val next: String? = null,
    // The first page has arrived (or failed).
    val isLoaded: Boolean = false,
    val isLoading: Boolean = false,
    val hasError: Boolean = false,
)
