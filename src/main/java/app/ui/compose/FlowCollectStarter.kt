package app.ui.compose

class FlowCollectStarter(
    private val viewModel: ContentListViewModel,
) {
    suspend fun invoke() {
        // Reloads on each emission carrying a category slug; a null detail or slug is skipped.
        viewModel.detailState.collect { detail ->
            detail.detail?.categorySlug?.let { categorySlug ->
                viewModel.loadInitial(categorySlug = categorySlug)
            }
        }
    }
}
