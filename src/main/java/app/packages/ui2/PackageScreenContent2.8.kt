package app.packages.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.MoreVert
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import app.generated.resources.Res
import app.generated.resources.message_placeholder
import app.generated.resources.package_completion_failed
import app.generated.resources.package_completion_pending
import app.generated.resources.package_completion_title
import app.generated.resources.package_completion_unknown
import app.ui.chat.ChatComposable
import app.ui.icons.AppIcon
import app.ui.icons.AppIcons
import app.ui.screens.ErrorKind
import app.ui.screens.ScreenComposable
import app.ui.theme.AppTheme
import app.ui.theme.LocalAppColors
import app.ui.theme.LocalAppShapes
import app.ui.theme.LocalAppTypography
import com.cyvonix.app.features.packages.data.dto.PackageCompanionOptionDto
import com.cyvonix.app.features.packages.data.dto.PackageCompletionDto
import org.jetbrains.compose.resources.stringResource

abstract class PackageScreenContent2 {

    companion object {

        /**
         * Precedence is loading, then failed, then the conversation. Below the list, only one of
         * these appears: the open-today button, the go-to-course button (intake with courseReady),
         * or the input bar while not finished. If finished and neither button applies, nothing is
         * shown below the list.
         */
        @Composable
        fun onboardingStep(state: UiState, vm: PackageUiState, title: String, onBack: () -> Unit, onAction: () -> Unit) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(LocalAppColors.current.background)
                    .windowInsetsPadding(WindowInsets.safeDrawing),
            ) {
                ScreenComposable.Header(title, null, onBack) {
                    IconButton(onClick = onAction) {
                        Icon(Icons.Rounded.MoreVert, contentDescription = null)
                    }
                }

                if (state.loading) {
                    ScreenComposable.Loading()
                } else if (state.failed) {
                    // Retrying from the error state calls vm.load again.
                    ScreenComposable.Error(ErrorKind.Generic, vm::load)
                } else {
                    // The notice is copied to a local val so that the non-blank check smart-casts
                    // it to non-null inside the lambda below.
                    val notice = state.notice
                    val header: (@Composable () -> Unit)? = if (!notice.isNullOrBlank()) {
                        { ChatComposable.Notice(state, notice) }
                    } else {
                        null
                    }
                    // weight(1f) lets the list take the height the header and bottom controls
                    // leave over, keeping those controls pinned to the bottom.
                    ChatComposable.MessageList(state.messages, Modifier.weight(1f), state.sending, header = header)
                    if (state.showOpenToday()) {
                        openTodayButton(vm::openToday)
                    } else if (state.kind == "intake" && state.courseReady) {
                        goToCourseButton(vm::goToCourse)
                    } else if (!state.finished) {
                        // The skip button appears only for the "intake" kind, above the input bar.
                        if (state.kind == "intake") {
                            skipButton(state.skipping, vm::skip)
                        }
                        // sending is read once, so the two flags passed to the bar are always
                        // opposite within one composition.
                        val sending = state.sending
                        ChatComposable.InputBar(
                            state.input,
                            vm::onInputChange,
                            vm::sendText,
                            null,
                            !sending,
                            sending,
                            stringResource(Res.string.message_placeholder),
                        )
                    }
                }
            }
        }

    }
}
