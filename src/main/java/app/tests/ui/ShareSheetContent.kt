/*
 * Renders the share sheet as one vertically scrolling column: a header, a description, a read-only
 * field showing the link, a row of share actions and a logo. Copying writes the link to the
 * clipboard and then shows a toast with the caller-supplied title and message. The WhatsApp and
 * Telegram buttons open service links through ShareLinkAction, and the last button passes the text
 * and link to shareLauncher. Closing is left to the caller through onDismissSheet.
 */
package app.tests.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import app.audio.ClipboardHelper
import app.audio.ShareLauncher
import app.audio.UrlOpener
import app.resources.Res
import app.resources.close
import app.resources.copy_link
import app.resources.more
import app.resources.share_description
import app.resources.share_link
import app.resources.share_logo
import app.resources.share_title
import app.resources.telegram
import app.resources.whatsapp
import app.toast.Toaster
import ui.icons.IconSet
import app.ui.components.Button
import app.ui.components.IconButton
import app.ui.components.TextField
import app.ui.image.ResourceImage
import app.ui.theme.AppTheme
import org.jetbrains.compose.resources.stringResource

/**
 * Content of the share bottom sheet: the share link and the buttons that copy it
 * or pass it on to WhatsApp, Telegram or the system share.
 */
@Composable
internal fun ShareSheetContent(
    shareUrl: String,
    onDismissSheet: () -> Unit,
    clipboard: ClipboardHelper,
    toaster: Toaster,
    copiedTitle: String,
    copiedMessage: String,
    urlOpener: UrlOpener,
    shareText: String,
    shareLauncher: ShareLauncher,
) {
    // Padding comes before verticalScroll in the chain, so it sits outside the scrolled area;
    // scrolling keeps all content reachable when the sheet is short.
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).padding(bottom = 24.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // SpaceBetween pushes the title to the start edge and the close button to the end edge.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                stringResource(Res.string.share_title),
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.titleMedium,
            )
            // Invokes onDismissSheet directly; the sheet does not hide itself.
            IconButton(
                icon = IconSet.Close,
                contentDescription = stringResource(Res.string.close),
                onClick = onDismissSheet,
                iconSize = 20.dp,
                containerColor = null,
                tint = AppTheme.colors.textSecondary,
            )
        }
        // The 1.8em line height scales with the font size of bodyMedium.
        Text(
            stringResource(Res.string.share_description),
            color = AppTheme.colors.textSecondary,
            style = AppTheme.typography.bodyMedium.copy(lineHeight = 1.8.em),
        )
        // enabled = false plus a no-op onValueChange makes the field display-only, so the link can
        // only be copied or shared, not edited.
        TextField(
            value = shareUrl,
            onValueChange = {},
            modifier = Modifier.fillMaxWidth(),
            label = stringResource(Res.string.share_link),
            enabled = false,
        )
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The clipboard write runs before the toast, so the confirmation only appears after
            // the copy call returns.
            Button(
                onClick = {
                    clipboard.copyToClipboard(shareUrl)
                    toaster.show(copiedTitle, copiedMessage)
                },
                height = 32.dp,
                contentPadding = PaddingValues(horizontal = 12.dp, vertical = 2.dp),
            ) { Text(stringResource(Res.string.copy_link)) }
            // remember keyed on opener, link and text keeps the same ShareLinkAction across
            // recompositions and rebuilds it only when one of those changes; platform 0 selects
            // the WhatsApp URL.
            IconButton(
                icon = IconSet.Whatsapp,
                contentDescription = stringResource(Res.string.whatsapp),
                onClick = remember(urlOpener, shareUrl, shareText) { ShareLinkAction(urlOpener, shareUrl, shareText, 0) },
                size = 32.dp,
                iconSize = 18.dp,
                containerColor = AppTheme.colors.success.main,
                tint = AppTheme.colors.success.main,
            )
            // Platform 1 falls into the else branch of ShareLinkAction and produces the Telegram
            // share URL.
            IconButton(
                icon = IconSet.Telegram,
                contentDescription = stringResource(Res.string.telegram),
                onClick = remember(urlOpener, shareUrl, shareText) { ShareLinkAction(urlOpener, shareUrl, shareText, 1) },
                size = 32.dp,
                iconSize = 18.dp,
                containerColor = AppTheme.colors.info.main,
                tint = AppTheme.colors.info.main,
            )
            // Passes the text first and the link second to shareLauncher, unlike the WhatsApp
            // link, which puts the text before the URL.
            IconButton(
                icon = IconSet.Share,
                contentDescription = stringResource(Res.string.more),
                onClick = { shareLauncher.share(shareText, shareUrl) },
                size = 32.dp,
                iconSize = 18.dp,
                containerColor = AppTheme.colors.surfaceVariant,
                tint = AppTheme.colors.textSecondary,
            )
        }
        // Decorative logo with no content description, centered in the column by align and
        // slightly faded.
        ResourceImage(
            Res.drawable.share_logo,
            contentDescription = null,
            modifier = Modifier.align(Alignment.CenterHorizontally).size(40.dp).alpha(0.9f),
        )
    }
}
