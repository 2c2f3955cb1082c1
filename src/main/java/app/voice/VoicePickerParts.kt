package app.voice

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.audio.UrlOpener
import app.generated.resources.Res
import app.generated.resources.voice_home_archive
import app.generated.resources.voice_resume_body
import app.generated.resources.voice_resume_continue
import app.generated.resources.voice_resume_new
import app.generated.resources.voice_sale_badge
import app.generated.resources.voice_start_call
import app.ui.components.PrimaryButton
import app.ui.components.RadioIndicator
import app.ui.components.TextActionButton
import com.cyvonix.app.features.voice.data.dto.VoiceAssistantTypeDto
import com.cyvonix.app.features.voice.data.dto.VoiceSessionDto
import org.jetbrains.compose.resources.stringResource
import theme.LocalAppColors
import theme.LocalAppTypography
import util.formatNumber

/** Runs the picker's pending launch (a new call or a resumed session) through its callbacks. */
internal suspend fun handlePendingCall(
    state: VoicePickerState,
    viewModel: VoicePassViewModel,
    onStartVoiceCall: (Int, String) -> Unit,
    onResumeVoiceCall: (Int, Int, String) -> Unit,
) {
    VoiceErrorHandler(state, viewModel, onStartVoiceCall, onResumeVoiceCall, null).invokeSuspend(Unit)
}

/**
 * The pass purchase opens its payment page from the view model (purchasePlan), so the state holds no
 * checkout of its own (store stays null) and there is nothing left to open here.
 */
internal fun handlePendingCheckout(state: VoicePickerState, opener: UrlOpener, viewModel: VoicePassViewModel) {
    state.store?.let { opener.openUrl(it) }
}

/** The voice screen's list: header, sale banner, the categories and the way to past sessions. */
internal fun LazyListScope.voiceListContent(
    state: VoicePickerState,
    onSaleEnded: (String) -> Unit,
    sectionTitle: String,
    onOpenCategory: (Int, Int?) -> Unit,
    onOpenArchive: () -> Unit,
) {
    item { VoiceHeader() }
    state.offer?.saleBanner?.let { banner -> item { SaleBanner(banner, onSaleEnded) } }
    item {
        Text(
            text = sectionTitle,
            color = LocalAppColors.current.textPrimary,
            style = LocalAppTypography.current.title,
        )
    }
    // A category without an id opens every assistant type (category 0).
    items(state.categoryItems(), key = { it.key }) { category ->
        CategoryCard(category, category.title ?: "", onClick = { onOpenCategory(category.id ?: 0, null) })
    }
    item {
        TextActionButton(onClick = onOpenArchive, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(Res.string.voice_home_archive))
        }
    }
}

/** Small pill with a plan's sale percent. */
@Composable
fun DiscountBadge(percent: Int) {
    Text(
        text = stringResource(Res.string.voice_sale_badge, formatNumber(percent.toString())),
        modifier = Modifier
            .clip(RoundedCornerShape(999.dp))
            .background(LocalAppColors.current.accent.container)
            .padding(horizontal = 8.dp, vertical = 2.dp),
        color = LocalAppColors.current.accent.content,
        style = LocalAppTypography.current.caption,
    )
}

/** The assistant types of a category as a single choice, with the start button under them. */
@Composable
fun CategorySheetContent(
    types: List<VoiceAssistantTypeDto>,
    selectedIndex: Int?,
    onSelect: (Int) -> Unit,
    onConfirm: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp)
            .padding(bottom = 24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        types.forEachIndexed { index, type ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onSelect(index) }
                    .padding(vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioIndicator(selected = index == selectedIndex)
                Text(
                    text = type.name,
                    color = LocalAppColors.current.textPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = LocalAppTypography.current.body,
                )
            }
        }
        PrimaryButton(onClick = onConfirm, modifier = Modifier.fillMaxWidth(), enabled = selectedIndex != null) {
            Text(stringResource(Res.string.voice_start_call))
        }
    }
}

/** An assistant type of a category; the card shows a loader while this type is being picked. */
@Composable
internal fun VoiceAssistantTypeCard(type: VoiceAssistantTypeDto, state: VoicePickerState, onClick: () -> Unit) {
    AssistantCard(
        dto = type,
        selected = false,
        callingLimitMinutes = state.offer?.sessionMinutes ?: 0,
        picking = state.pickingTypeId == type.id,
        onClick = onClick,
    )
}

@Composable
internal fun ResumeChoiceConfirmButton(viewModel: VoicePassViewModel) {
    TextActionButton(onClick = viewModel::continuePreviousSession) {
        Text(stringResource(Res.string.voice_resume_continue))
    }
}

@Composable
internal fun ResumeChoiceDismissButton(viewModel: VoicePassViewModel) {
    TextActionButton(onClick = viewModel::startFreshSession) {
        Text(stringResource(Res.string.voice_resume_new))
    }
}

@Composable
fun ResumeChoiceMessage(choice: VoiceResumeChoice) {
    Text(
        text = stringResource(Res.string.voice_resume_body, choice.type.name, formatDuration(choice.consumedSeconds)),
        color = LocalAppColors.current.textSecondary,
        style = LocalAppTypography.current.body,
    )
}

/** One past voice session: its title (or the label), opening it on tap, and deleting it. */
@Composable
fun VoiceSessionRow(session: VoiceSessionDto, label: String, deleteLabel: String, onOpen: () -> Unit, onDelete: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(VoiceCardShape)
            .background(LocalAppColors.current.surface)
            .clickable(onClick = onOpen)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(
                text = session.name.ifBlank { session.assistant?.name?.takeIf { it.isNotBlank() } ?: label },
                color = LocalAppColors.current.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = LocalAppTypography.current.label,
            )
            if (session.info.isNotBlank()) {
                Text(text = session.info, color = LocalAppColors.current.textSecondary, style = LocalAppTypography.current.caption)
            }
        }
        TextActionButton(onClick = onDelete) { Text(deleteLabel) }
    }
}

/** The past voice sessions as content of another screen; a row opens with its id and title. */
@Composable
fun VoiceSessionContent(onOpenVoiceSession: (Int, String) -> Unit) {
    VoiceSessionScreen(onOpenSession = onOpenVoiceSession)
}
