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
         * Renders one completion card: a fixed title row, then a body chosen by exact,
         * case-sensitive matching on dto.status. Any other value, including an empty string, gets
         * the generic text.
         */
        @Composable
        fun showCompletion(dto: PackageCompletionDto) {
            val shape = RoundedCornerShape(18.dp)
            // clip comes before background so the tint follows the 18.dp rounded corners. padding
            // comes last so the inset sits inside the tinted area.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(shape)
                    .background(AppTheme.colors.brand.light.copy(alpha = 0.45f))
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    AppIcon(AppIcons.PackageComplete, null, Modifier.size(24.dp))
                    Text(
                        text = stringResource(Res.string.package_completion_title),
                        color = AppTheme.colors.brand.dark,
                        style = AppTheme.typography.subtitle,
                    )
                }
                // The status decides what is shown below the title; unknown statuses get a generic text.
                when (dto.status) {
                    "ready" -> {
                        Text(
                            text = dto.message,
                            color = AppTheme.colors.textPrimary,
                            textAlign = TextAlign.Justify,
                            style = AppTheme.typography.body.copy(lineHeight = 24.sp),
                        )
                    }
                    "pending" -> {
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(10.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            CircularProgressIndicator(
                                modifier = Modifier.size(18.dp),
                                color = AppTheme.colors.brand.main,
                                strokeWidth = 2.dp,
                            )
                            Text(
                                text = stringResource(Res.string.package_completion_pending),
                                color = AppTheme.colors.textSecondary,
                                style = AppTheme.typography.body,
                            )
                        }
                    }
                    "failed" -> {
                        Text(
                            text = stringResource(Res.string.package_completion_failed),
                            color = AppTheme.colors.error.main,
                            style = AppTheme.typography.body,
                        )
                    }
                    else -> {
                        Text(
                            text = stringResource(Res.string.package_completion_unknown),
                            color = AppTheme.colors.textSecondary,
                            style = AppTheme.typography.body,
                        )
                    }
                }
            }
        }

        @Composable
        fun frame(content: @Composable ColumnScope.() -> Unit) {
            val shape = RoundedCornerShape(20.dp)
            // The same shape is used for clip, background and border so all three corners line up.
            // padding is applied last so content stays inside the 1.dp border.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(shape)
                    .background(LocalAppColors.current.surface)
                    .border(1.dp, LocalAppColors.current.border, shape)
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                content()
            }
        }

        @Composable
        fun companionOption(
            dto: PackageCompanionOptionDto,
            selected: Boolean,
            enabled: Boolean,
            onClick: () -> Unit,
            modifier: Modifier
        ) {
            val shape = LocalAppShapes.current.medium
            // The colours depend only on selected, not on enabled. A disabled option looks the
            // same and only stops reacting to taps.
            val background = if (selected) {
                LocalAppColors.current.brand.light
            } else {
                LocalAppColors.current.surface
            }
            // The border is 2.dp in both states, so selecting an option changes only its colour
            // and never its size.
            val borderColor = if (selected) {
                LocalAppColors.current.brand.main
            } else {
                LocalAppColors.current.border
            }
            // clickable comes after clip, so the press feedback is bounded by the shape. It comes
            // before padding, so the whole padded card is the touch target.
            Column(
                modifier = modifier
                    .clip(shape)
                    .background(background)
                    .border(2.dp, borderColor, shape)
                    .clickable(enabled = enabled, role = Role.RadioButton, onClick = onClick)
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                ScreenComposable.RemoteImage(dto.imageUrl, 88, shape = CircleShape)
                Text(
                    text = dto.name,
                    color = LocalAppColors.current.brand.dark,
                    textAlign = TextAlign.Center,
                    style = LocalAppTypography.current.bodyStrong,
                )
                // A blank description is left out entirely. An empty Text would still take an 8.dp
                // spacedBy gap below the name.
                if (dto.description.isNotBlank()) {
                    Text(
                        text = dto.description,
                        color = LocalAppColors.current.textSecondary,
                        textAlign = TextAlign.Center,
                        style = LocalAppTypography.current.caption.copy(lineHeight = 1.7.em),
                    )
                }
            }
        }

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

        @Composable
        fun labeledText(label: String, imageUrl: String) {
            Column(
                modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                ScreenComposable.RemoteImage(imageUrl, 120, shape = CircleShape)
                // The image is always shown. A blank label is omitted so no empty Text adds an
                // extra 8.dp gap.
                if (label.isNotBlank()) {
                    Text(
                        text = label,
                        color = LocalAppColors.current.brand.dark,
                        style = LocalAppTypography.current.bodyStrong,
                    )
                }
            }
        }
    }
}
