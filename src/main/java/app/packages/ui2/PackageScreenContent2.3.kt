package app.packages.ui2

import app.text.localizeDigits
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.ui.components.ErrorKind
import app.ui.components.ErrorState
import app.ui.components.LoadingIndicator
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.components.TopBar
import com.cyvonix.app.features.packages.data.dto.PackageDayNodeDto
import app.resources.strings.PackageStrings
import org.jetbrains.compose.resources.stringResource
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

object PackageScreenContent2 {
    /**
     * Shows the day path of a user package. The path is read-only unless the package is active;
     * a completed package offers a button that opens its completion screen.
     */
    @Composable
    fun PackagePathScreen(
        userPackageId: Int,
        onOpenCompletion: (Int) -> Unit,
        onBack: () -> Unit,
    ) {
        // The key gives each userPackageId its own view model, so opening a second package does
        // not reuse the state loaded for the first.
        val viewModel: PackagePathViewModel = koinViewModel(
            key = "package-path-$userPackageId",
            parameters = { parametersOf(userPackageId) },
        )
        val state by viewModel.state.collectAsState()
        // Null means no dialog is open; tapping a day sets it and dismissing clears it.
        val selectedDay = remember { mutableStateOf<PackageDayNodeDto?>(null) }

        Column(Modifier.fillMaxSize()) {
            TopBar(stringResource(PackageStrings.pathTitle), Modifier.padding(horizontal = 16.dp), onBack)
            when {
                state.loading -> LoadingIndicator()
                state.failed || state.path == null -> ErrorState(ErrorKind.Generic, viewModel::load)
                else -> {
                    // The delegated state property cannot be smart-cast, so the null check in the
                    // branch above is what guarantees this assertion holds.
                    val path = state.path!!
                    Column(
                        Modifier
                            .fillMaxSize()
                            .verticalScroll(rememberScrollState())
                            .padding(horizontal = 16.dp)
                            .padding(bottom = 24.dp),
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                    ) {
                        PackagePath(
                            path = path,
                            onPressDay = { node ->
                                selectedDay.value = node
                            },
                            readOnly = path.userPackage.status != "active",
                        )
                        val status = path.userPackage.status
                        // The completion button appears only for the exact status "completed";
                        // other inactive statuses show the path alone.
                        if (status == "completed") {
                            ActionButton(
                                onClick = { onOpenCompletion(userPackageId) },
                                modifier = Modifier.fillMaxWidth(),
                            ) {
                                Row(verticalAlignment = Alignment.CenterVertically) {
                                    AppIcon(
                                        AppIcons.ExportProxy,
                                        tint = LocalAppColors.current.onPrimary,
                                    )
                                    Spacer(Modifier.width(8.dp))
                                    Text(stringResource(PackageStrings.completionRoadmap))
                                }
                            }
                        }
                    }
                }
            }
        }
        // The dialog sits outside the scrolling column and reads the status from the current
        // state, so a path that is no longer loaded gives a null status and a read-only dialog.
        selectedDay.value?.let { node ->
            val status = state.path?.userPackage?.status
            DayNodeDialog(
                day = node,
                onVerify = { },
                onDismiss = { selectedDay.value = null },
                readOnly = status != "active",
            )
        }
    }
}
