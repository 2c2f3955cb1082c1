/*
 * Turns a stream of nullable packages into a stream of booleans: each collection subscribes
 * upstream through a PackageFilterCollector, so no work runs until something collects this flow.
 */
package app.ui.compose

import com.cyvonix.app.features.packages.data.dto.MyPackageDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PackageFilterFlow(
    private val upstream: Flow<MyPackageDto?>,
    private val viewModel: ContentListViewModel,
    private val type: Int,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(
            PackageFilterCollector(
                downstream = collector,
                viewModel = viewModel,
                type = type,
            ),
        )
    }
}
