package app.ui.compose

class MyPackageLoader(
    private val viewModel: ContentListViewModel,
) {
    suspend fun invoke() {
        // The result is discarded, and refresh still runs when packageRepository is null.
        viewModel.packageRepository?.getCurrentPackage()
        viewModel.state.refresh()
    }
}
