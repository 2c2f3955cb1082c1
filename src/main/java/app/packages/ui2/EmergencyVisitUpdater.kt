/*
 * Starts or resumes the visit for one emergency situation through the repository, then reports
 * progress against the visit it gets back. Only the success path touches the view model; it writes
 * the new id into state and then calls sendVisitUpdate.
 */
package app.packages.ui2

import com.cyvonix.app.features.packages.data.dto.EmergencySituationDto
import com.cyvonix.app.features.packages.data.dto.EmergencyVisitUpdateRequest
import app.auth2.ApiResult
import kotlinx.coroutines.flow.update

class EmergencyVisitUpdater(
    private val viewModel: EmergencyVisitViewModel,
    private val situation: EmergencySituationDto,
    private val visitId: Int?,
) {

    /**
     * visitId may be null. On success the returned id replaces it and lastReportedStep is sent
     * against that id. Failure leaves state untouched.
     */
    suspend fun run() {
        val r = viewModel.repository.startVisit(situation.id, visitId)
        when (r) {
            is ApiResult.Success -> {
                val ans = r.value
                // The state is updated before sendVisitUpdate is called, so the view model holds
                // the new id by the time the update goes out.
                viewModel.state.update {
                    it.copy(
                        visitId = ans.id
                    )
                }

                // The step index is read from the view model at this moment, not when run was
                // called.
                viewModel.sendVisitUpdate(
                    ans.id,
                    EmergencyVisitUpdateRequest(
                        furthestCompletedStepIndex = viewModel.lastReportedStep
                    )
                )
            }
            is ApiResult.Failure -> {
            }
        }
    }
}
