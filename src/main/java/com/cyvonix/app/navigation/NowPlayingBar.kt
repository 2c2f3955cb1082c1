package com.cyvonix.app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import app.ui.compose.PlayerItemCard

/**
 * The now-playing card over every screen after sign-in; hidden on the detail screen of the content
 * it plays ([hiddenForContentId] is that screen's slug). Tapping its cover opens the content.
 */
@Composable
fun NowPlayingBar(hiddenForContentId: String?, navController: NavController, modifier: Modifier = Modifier) {
    PlayerItemCard(
        itemSlug = hiddenForContentId,
        onOpenContent = { slug -> navController.navigate(ContentDetailRoute(slug)) },
        modifier = modifier,
    )
}
