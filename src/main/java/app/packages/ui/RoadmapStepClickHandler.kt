/*
 * Turns a click on a roadmap step or banner into an action. A step whose lowercased type is habit
 * and that has a targetId opens that habit inside the PackagesViewModel. Every other step, and
 * every banner, goes to handleRoadmapNavigation with the callbacks, the type, targetId and link,
 * and a flag that is false for steps and true for banners.
 */
package app.packages.ui

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.roadmap.RoadmapActions
import com.cyvonix.app.features.home.data.dto.RoadmapBannerDto
import com.cyvonix.app.features.home.data.dto.RoadmapStepDto
import java.util.Locale
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Click handler for roadmap steps ([kind] 0) and roadmap banners (any other [kind]).
 */
internal class RoadmapStepClickHandler(
    private val first: Any?,
    private val second: Any?,
    private val navigateTo: (Any?) -> Unit,
    private val openItem: (Any?) -> Unit,
    private val openDetails: (Any?) -> Unit,
    private val showPackages: () -> Unit,
    private val openLink: (Any?) -> Unit,
    private val showTherapists: () -> Unit,
    private val roadmapActions: RoadmapActions,
    private val dialogState: MutableState<Any?>,
    private val showBooking: () -> Unit,
    private val showChat: () -> Unit,
    private val showProfile: () -> Unit,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                val step = first as RoadmapStepDto
                // Locale.ROOT keeps the lowercase mapping independent of the device locale, so a
                // type such as HABIT still matches habit under a Turkish locale.
                val type = step.type.lowercase(Locale.ROOT)
                val habitId = step.targetId
                if (type == "habit" && habitId != null) {
                    // Habit steps open the habit detail inside the packages screen.
                    val viewModel = second as PackagesViewModel
                    // The old habitDetail is cleared and habitLoading is set before the launch, so
                    // the state never pairs the new selectedHabitId with the previous habit's
                    // detail. LoadHabitDetailCoroutine later sets habitLoading back to false.
                    viewModel.uiState.update {
                        it.copy(selectedHabitId = habitId, habitDetail = null, habitLoading = true)
                    }
                    viewModel.viewModelScope.launch(block = LoadHabitDetailCoroutine(viewModel, habitId))
                } else {
                    handleRoadmapNavigation(
                        navigateTo, openItem, openDetails, showPackages, openLink, showTherapists,
                        roadmapActions, dialogState, showBooking, showChat, showProfile,
                        type, step.targetId, step.link, false
                    )
                }
            }

            else -> {
                // For banners, first carries the type string exactly as given, without
                // lowercasing, and second holds the banner.
                val banner = second as RoadmapBannerDto
                handleRoadmapNavigation(
                    navigateTo, openItem, openDetails, showPackages, openLink, showTherapists,
                    roadmapActions, dialogState, showBooking, showChat, showProfile,
                    first as String, banner.targetId, banner.link, true
                )
            }
        }
    }
}
