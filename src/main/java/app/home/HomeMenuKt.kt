/*
 * Shows a home menu that either lists three pill-shaped entries under a banner and description, or
 * replaces the whole menu with a bot chat view. A saveable flag in BottomMenu picks which one is
 * composed. The bot entry sets that flag locally, while the other two entries and the chat's
 * recommendation callback go straight to the caller. Closing the chat or pressing back clears the
 * flag and brings the menu back.
 */
package app.home

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.bot.chat.BotChatScreen
import app.icons.IconAssets
import androidx.activity.compose.BackHandler
import app.resources.Res
import app.resources.home_menu_banner_description
import app.resources.home_menu_bot_recommendation
import app.resources.home_menu_description
import app.resources.home_menu_home
import app.resources.home_menu_recommendation
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.ui.helpers.AssetImage
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/**
 * Because fillMaxWidth follows this cap, the banner fills the row up to 294dp. On a 360dp screen,
 * 328dp is free after the 16dp side padding, so the banner is 294dp. On a 300dp screen it is
 * 268dp.
 */
val bannerMaxWidth = 294.dp

val bannerHeight = 89.dp

val descriptionMaxWidth = 280.dp

val rowHeight = 38.dp

@Composable
fun MenuItem(title: StringResource, onClick: () -> Unit) {
    // Clip comes before background so the fill is round, and the border uses the same CircleShape.
    // Clickable sits before padding so the whole pill, padding included, takes taps, and the
    // ripple stays inside the clip.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = rowHeight)
            .clip(CircleShape)
            .background(LocalAppColors.current.button.container)
            .border(1.dp, LocalAppColors.current.button.border, CircleShape)
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            stringResource(title),
            color = LocalAppColors.current.text,
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.titleSmall
        )
    }
}

@Composable
fun BottomMenu(
    onOpenHome: () -> Unit,
    onOpenRecommendation: () -> Unit,
    onOpenBotRecommendation: (String) -> Unit
) {
    // rememberSaveable keeps the chat open across configuration changes, not just across
    // recompositions.
    var isBot: Boolean by rememberSaveable { mutableStateOf(false) }
    if (isBot) {
        // While the bot view is open, back closes it instead of leaving the screen.
        BackHandler(true) { isBot = false }
        BotChatScreen(
            onClose = { isBot = false },
            onOpenBotRecommendation = onOpenBotRecommendation,
            query = ""
        )
        // Returning here keeps the menu out of composition while the chat is shown.
        return
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(top = 8.dp, bottom = 32.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AssetImage(
            IconAssets.banner,
            stringResource(Res.string.home_menu_banner_description),
            Modifier.widthIn(max = bannerMaxWidth).fillMaxWidth().height(bannerHeight)
        )
        Text(
            stringResource(Res.string.home_menu_description),
            modifier = Modifier.widthIn(max = descriptionMaxWidth).padding(top = 24.dp),
            color = LocalAppColors.current.text,
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.titleSmall
        )
        Column(
            modifier = Modifier.fillMaxWidth().padding(top = 30.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Unlike the other two entries, this one opens the chat by flipping the local flag
            // instead of calling a callback from the caller.
            MenuItem(Res.string.home_menu_bot_recommendation) { isBot = true }
            MenuItem(Res.string.home_menu_recommendation, onOpenRecommendation)
            MenuItem(Res.string.home_menu_home, onOpenHome)
        }
    }
}
