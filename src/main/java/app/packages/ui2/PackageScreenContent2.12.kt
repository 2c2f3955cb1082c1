package app.packages.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.generated.resources.Res
import app.generated.resources.cancel_package_confirm
import app.generated.resources.cancel_package_confirm_message
import app.generated.resources.cancel_package_dismiss
import app.generated.resources.cancel_package_title
import app.generated.resources.package_recommended
import app.generated.resources.package_sessions_count
import app.generated.resources.package_state_active
import app.generated.resources.package_state_completed
import app.ui.components.ActivityIndicatorBox
import app.ui.components.ConfirmBlock
import app.ui.components.ErrorBlock
import app.ui.components.ErrorType
import app.ui.components.ScreenTopBar
import app.ui.components.StatusChip
import app.ui.theme.appColors
import app.ui.theme.appTypography
import app.ui.util.localizeDigits
import coil3.compose.AsyncImage
import com.cyvonix.app.features.packages.data.dto.PackageSummaryDto
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel

// Screens of the package cancel flow and the package summary card.
object PackageScreenContent2 {
    @Composable
    fun PackageCancelContent(
        onHome: () -> Unit,
        onOpenTherapists: () -> Unit,
        onBack: () -> Unit,
    ) {
        val vm: PackageViewModel = koinViewModel()
        val ui by vm.ui.collectAsState()

        Column(Modifier.fillMaxSize()) {
            ScreenTopBar(
                title = stringResource(Res.string.cancel_package_title),
                modifier = Modifier.padding(horizontal = 16.dp),
                onBack = {
                    // Leaves the flow from the first and the final step, otherwise goes one step back.
                    when (ui.step) {
                        PackageStep2.Done -> onHome()
                        PackageStep2.Details -> onBack()
                        else -> vm.back()
                    }
                },
            )
            // Copied into a local so the null check below smart-casts it; a property read off ui
            // would not be narrowed for the branches that follow.
            val preview = ui.preview

            // Done is checked before loading and failure, so the result stays on screen even when
            // the preview is still loading or was never loaded.
            when {
                ui.step == PackageStep2.Done -> CancelSection(ui.result, onHome, onOpenTherapists)
                ui.loading -> ActivityIndicatorBox()
                // A missing preview counts as a failure, so every step after this point can rely
                // on a non-null preview. Retry reloads through the view model.
                ui.failed || preview == null -> ErrorBlock(ErrorType.Generic, onRetry = vm::load)
                else -> Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    when (ui.step) {
                        PackageStep2.Details -> showCancelPreview(preview, onBack, vm::toReason)
                        PackageStep2.Reason -> CancellationPreview(
                            ui, vm::selectReason, vm::updateText, vm::submitReason
                        )
                        PackageStep2.Package -> CancelPreviewSection(preview, ui.keepIds, vm::toggleKeep, vm::openFinalCheck)
                        // Never reached here because the outer when already handles Done, but the
                        // branch keeps this when exhaustive over the steps.
                        PackageStep2.Done -> Unit
                    }
                }
            }
        }
        // Drawn outside the Column, so the dialog overlays whatever step, spinner or error is
        // showing.
        if (ui.finalCheckOpen) {
            ConfirmBlock(
                title = stringResource(Res.string.cancel_package_title),
                message = stringResource(Res.string.cancel_package_confirm_message),
                confirmText = stringResource(Res.string.cancel_package_confirm),
                onConfirm = vm::confirm,
                onDismiss = { if (ui.finalCheckOpen) vm.reset() },
                dismissText = stringResource(Res.string.cancel_package_dismiss),
            )
        }
    }

}
