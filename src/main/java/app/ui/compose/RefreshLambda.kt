package app.ui.compose

class RefreshLambda(
    private val viewModel: ContentListViewModel,
) {
    suspend operator fun invoke() {
        // Delegates to the view model's state scope and suspends until that refresh returns.
        viewModel.stateScope.refresh()
    }
}
