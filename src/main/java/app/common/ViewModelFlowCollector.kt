package app.common

import app.packages.ui2.PathViewModel
import com.cyvonix.app.features.packages.data.dto.MyPackageDto
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * R8's group of flow collectors that hand each value to a view model, picked by [kind]: 4 keeps the package store's
 * current package as PathViewModel's `me` (ScheduleReminderCoroutine).
 */
class ViewModelFlowCollector(private val kind: Int, private val target: Any) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            4 -> (target as PathViewModel).state.update { it.copy(me = value as MyPackageDto?) }
            else -> throw IllegalStateException("flow collector kind $kind")
        }
    }
}
