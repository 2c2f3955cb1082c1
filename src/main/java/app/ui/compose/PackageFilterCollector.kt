/*
 * Emits true downstream only when the package's active value is non-null, the view model has an
 * initial id and type is in ResultCodes.codes, so a null package emits false.
 */
package app.ui.compose

import com.cyvonix.app.features.packages.data.dto.MyPackageDto
import kotlinx.coroutines.flow.FlowCollector

class PackageFilterCollector(
    private val downstream: FlowCollector<Boolean>,
    private val viewModel: ContentListViewModel,
    private val type: Int,
) : FlowCollector<MyPackageDto?> {
    override suspend fun emit(value: MyPackageDto?) {
        downstream.emit(
            value?.active != null &&
                viewModel.hasInitialId &&
                type in ResultCodes.codes,
        )
    }
}
