/*
 * Draws the Compose UI around a bot reply: a small branded header, a row of action buttons under
 * the reply, and a bottom sheet for dislike feedback. botReplyContent reads the selected version
 * from BotReply and hands each button press to a caller callback. Nothing here changes the reply
 * itself, so the caller must pass an updated reply back in. Every button goes through
 * replyActionButton, which greys its content out while disabled. While busy is true, every action
 * is disabled and a status line appears above the row.
 */
package app.bot.chat

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.subscription.service.stringResource
import app.text.toPersianDigits
import app.resources.strings.StringResources5
import app.ui.compose.IconPainter
import app.ui.compose.AssetRef
import ui.icons.IconSet
import app.ui.compose.IconAssets
import app.ui.compose.LocalAppColors
import app.ui.compose.LocalAppTypography
import app.auth.ui.AuthScreenContent
import app.auth.ui.ContentState

const val IconSize = 17f

/**
 * Side length in dp of each action button's square touch target.
 */
const val ContentHeight = 30f

@Composable
fun replyActionButton(
    text: String,
    enabled: Boolean,
    onClick: () -> Unit,
    asset: AssetRef? = null,
    painter: IconPainter? = null,
    color: Color? = null
) {
    val colors = LocalAppColors.current
    IconButton(
        onClick = onClick,
        modifier = Modifier.size(ContentHeight.dp),
        enabled = enabled
    ) {
        // A disabled button always uses mutedText and ignores the color argument; an enabled one
        // falls back to the theme text color when color is null.
        ContentState(asset, text, if (enabled) color ?: colors.text else colors.mutedText, painter)
    }
}

@Composable
fun replyHeader(modifier: Modifier = Modifier) {
    val colors = LocalAppColors.current
    Row(modifier = modifier.fillMaxWidth().padding(bottom = 4.dp)) {
        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .background(colors.brand.main)
                .padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                IconSet.sparkle,
                contentDescription = null,
                modifier = Modifier.size(14.dp),
                tint = colors.title
            )
            Text(
                text = stringResource(StringResources5.thirdResource10.value),
                color = colors.title,
                style = LocalAppTypography.current.body.copy(fontSize = 12.sp)
            )
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun dislikeFeedbackDialog(
    reasons: List<String>,
    initialSelected: List<String>,
    initialComment: String,
    submitting: Boolean,
    onDismiss: () -> Unit,
    onSubmit: (List<String>, String) -> Unit
) {
    // remember has no keys, so initialSelected and initialComment seed the state only on first
    // composition; later changes to them are ignored while the sheet stays shown.
    val selected = remember { mutableStateOf(a8.n_2.j1(initialSelected)) }
    val comment = remember { mutableStateOf(initialComment) }
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp),
        containerColor = LocalAppColors.current.title
    ) {
        // The two remembered state holders go to AuthScreenContent along with the callbacks, so
        // edits made there persist across recompositions of this sheet.
        AuthScreenContent(reasons, onSubmit, onDismiss, selected, comment, submitting)
    }
}

@Composable
fun botReplyContent(
    reply: BotReply,
    showRegenerate: Boolean,
    busy: Boolean,
    onCopy: () -> Unit,
    onReact: (String) -> Unit,
    onRegenerate: () -> Unit,
    onSelectVersion: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    val colors = LocalAppColors.current
    val typography = LocalAppTypography.current
    val version = reply.selectedVersion
    // Regenerate, like, dislike and copy all follow this flag; the version arrows also add their
    // own bounds checks.
    val actionsEnabled = busy.not()
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top
    ) {
        if (busy) {
            Text(
                text = stringResource(StringResources5.thirdResource25.value),
                modifier = Modifier.padding(top = 4.dp),
                color = colors.text,
                style = typography.body
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // The version switcher appears only when there is more than one version to move
            // between.
            if (reply.versions.size > 1) {
                // indexOf uses data-class equality, so two identical versions resolve to the
                // first. Example: versions numbered 1, 2 and 3 with selected 2 give index 1 and a
                // counter of "2/3".
                val currentIndex = reply.versions.indexOf(version)
                replyActionButton(
                    text = stringResource(StringResources5.thirdResource22.value),
                    enabled = busy.not() && currentIndex < reply.versions.lastIndex,
                    onClick = remember(onSelectVersion, reply, currentIndex) {
                        { onSelectVersion(reply.versions[currentIndex + 1].version) }
                    },
                    painter = IconSet.chevronRight
                )
                Text(
                    text = "${(currentIndex + 1)}/${reply.versions.size}".toPersianDigits(),
                    color = colors.accentText,
                    style = typography.body.copy(fontSize = 12.sp)
                )
                replyActionButton(
                    text = stringResource(StringResources5.thirdResource23.value),
                    enabled = busy.not() && currentIndex > 0,
                    onClick = remember(reply, onSelectVersion, currentIndex) {
                        { onSelectVersion(reply.versions[currentIndex - 1].version) }
                    },
                    painter = IconSet.chevronLeft
                )
            }
            // The reply's canRegenerate field is not read here; the caller decides visibility
            // through showRegenerate.
            if (showRegenerate) {
                replyActionButton(
                    text = stringResource(StringResources5.thirdResource24.value),
                    enabled = actionsEnabled,
                    onClick = onRegenerate,
                    asset = IconAssets.regenerate
                )
            }
            replyActionButton(
                text = stringResource(StringResources5.thirdResource13.value),
                enabled = actionsEnabled,
                onClick = remember(onReact) { { onReact("dislike") } },
                asset = if (version.reaction == "dislike") IconAssets.thumbDownFilled else IconAssets.thumbDownOutline,
                color = if (version.reaction == "dislike") colors.danger.main else null
            )
            replyActionButton(
                text = stringResource(StringResources5.thirdResource21.value),
                enabled = actionsEnabled,
                onClick = remember(onReact) { { onReact("like") } },
                asset = if (version.reaction == "like") IconAssets.thumbUpFilled else IconAssets.thumbUpOutline,
                color = if (version.reaction == "like") colors.brand.main else null
            )
            replyActionButton(
                text = stringResource(StringResources5.thirdResource11.value),
                enabled = actionsEnabled,
                onClick = onCopy,
                asset = IconAssets.copy
            )
        }
    }
}
