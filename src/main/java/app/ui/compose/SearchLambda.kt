package app.ui.compose

class SearchLambda(
    private val viewModel: ContentListViewModel,
) {
    suspend operator fun invoke(query: String): Any? {
        val currentFilter = viewModel.filterState.value
        // Scoping applies only when both the current filter and the details state enable it.
        val scopeEnabled = currentFilter.scoped && viewModel.detailsState.scopeEnabled.value
        return viewModel.repository.search(
            currentFilter.categoryId,
            currentFilter.type,
            currentFilter.sort.key,
            query,
            scopeEnabled,
        )
    }
}
