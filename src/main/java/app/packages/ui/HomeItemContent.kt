/*
 * Returns the home header item for a lazy list, filled from the user's first name, the roadmap
 * title, the notification count and, for an active package, its companion option. A click on the
 * package area goes to the active or inactive handler, chosen by isPackageActive.
 */
package app.packages.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.cyvonix.app.features.packages.data.dto.PackageCompanionOptionDto
import com.cyvonix.app.features.user.data.dto.UserMeDto

fun homeItemContent(
    isPackageActive: Boolean,
    onProfileClick: () -> Unit,
    onNotificationsClick: () -> Unit,
    onActivePackageClick: () -> Unit,
    onInactivePackageClick: () -> Unit,
    user: State<UserMeDto?>,
    uiState: State<PackageUiState>,
    notificationCount: State<Int>,
): @Composable LazyItemScope.() -> Unit = {
    val name = user.value?.firstName ?: ""
    val roadmapTitle = uiState.value.roadmap?.title
    var companionOption: PackageCompanionOptionDto? = null
    if (isPackageActive) {
        // Only an active package supplies a companion option; otherwise the header gets null.
        companionOption = uiState.value.currentPackage()?.companionOption
    }
    HomeHeader(
        name,
        roadmapTitle,
        companionOption,
        notificationCount.value,
        onProfileClick,
        onNotificationsClick,
        if (isPackageActive) onActivePackageClick else onInactivePackageClick,
    )
}
