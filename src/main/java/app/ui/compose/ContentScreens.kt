/*
 * Compose screens for a content catalogue: a paged grid of content cards with search and either
 * type tabs or an ordering menu, and a detail page that loads one item by slug. ContentsScreen
 * reads filter, paging, progress and a flag from a ContentListViewModel keyed by
 * initialDateFilter, and hands the grid cells to contentGridItems along with onOpenDetail.
 * ContentDetailScreen gets a ContentDetailViewModel keyed by slug, reports lifecycle visibility
 * and scroll position to it, and hides the player and body while its uiState is true, showing
 * SubscribeScreen instead. The smaller controls keep no filter state and report choices through
 * callbacks to the view models.
 */
package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import app.audio.cycleSpeed
import artwork.AppIconAssets
import com.cyvonix.app.features.contents.data.dto.ContentListItemDto
import app.ui.components.EmptyState
import components.ErrorKind
import components.Loading
import app.auth.ui.PackageCard
import components.RetryState
import components.ScreenHeader
import app.ui.components.SearchField
import app.core.ui.SegmentedTabs
import designsystem.AppTheme
import gridcells.ContentGridCells
import icons.AppIcons
import imageloading.AppAsyncImage
import app.ui.icons.AppIcon
import lazygrid.ContentGrid
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import resources.*
import subscription.SubscribeScreen
import theme.LocalAppColors
import theme.LocalAppTypography

// Type values behind the tabs of the unfiltered list; null shows every type.
val orderingIndices = listOf(null, 0, 2, 3)

/**
 * Draws one grid card up to 170dp wide: a 123dp cropped picture with overlays, then the title,
 * with the whole column as one click target. The overlay is chosen in order: when useRtl is true,
 * a 45% black scrim with a centred play icon covers the picture; otherwise, unless
 * highlightExclusive is true, a round type icon sits at the top start. A package badge is drawn at
 * the top end on top of either of these whenever the package title is non-blank.
 */
@Composable
fun ContentListItem(dto: ContentListItemDto, useRtl: Boolean, highlightExclusive: Boolean, onClick: () -> Unit) {
    Column(
        modifier = Modifier.widthIn(max = 170.dp).fillMaxWidth().clickable(onClick = onClick),
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(123.dp)
                .clip(RoundedCornerShape(16.dp))
                .background(LocalAppColors.current.placeholder),
        ) {
            // The image is cropped to fill the box, and the placeholder colour is the box
            // background beneath it.
            AppAsyncImage(
                dto.picture,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
            if (useRtl) {
                Box(
                    modifier = Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.45f)),
                    contentAlignment = Alignment.Center,
                ) {
                    // Only this play icon carries a content description; the type icon and the
                    // picture pass null.
                    Icon(
                        AppIcons.Play,
                        contentDescription = stringResource(Res.string.content_playing),
                        modifier = Modifier.size(36.dp),
                        tint = Color.White,
                    )
                }
            } else if (!highlightExclusive) {
                // The type icon sits in a 36dp circle in the surface colour, inset 5dp from the
                // top start corner.
                Box(
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .padding(5.dp)
                        .size(36.dp)
                        .clip(CircleShape)
                        .background(LocalAppColors.current.surface),
                    contentAlignment = Alignment.Center,
                ) {
                    // The label is either the Persian type name (music, exercise, article, podcast) or its number.
                    val iconIndex = when (val label = dto.fileType.trim()) {
                        "\u0645\u0648\u0633\u06cc\u0642\u06cc" -> 3
                        "\u062a\u0645\u0631\u06cc\u0646" -> 1
                        "\u0645\u0642\u0627\u0644\u0647" -> 2
                        "\u067e\u0627\u062f\u06a9\u0633\u062a" -> 0
                        else -> label.toIntOrNull() ?: 0
                    }
                    // The index is mapped to an icon. Any value outside 1 to 3 falls back to the
                    // podcast icon, including a label that is neither one of the known names nor a
                    // number, which becomes 0. For example, a label of "2" gives Article and "7"
                    // gives Podcast.
                    AppIcon(
                        when (iconIndex) {
                            1 -> AppIconAssets.Exercise
                            2 -> AppIconAssets.Article
                            3 -> AppIconAssets.Music
                            else -> AppIconAssets.Podcast
                        },
                        contentDescription = null,
                        modifier = Modifier.size(22.dp),
                    )
                }
            }
            // A null package and a blank title both give null here, so neither draws a badge.
            // Otherwise the badge text is a format resource filled with the title.
            val packageTitle = dto.coursePackage?.title?.takeIf { it.isNotBlank() }
            if (packageTitle != null) {
                // Badge colours follow isPackageExclusive: exclusive items get the containerSubs
                // fill with a white border, and other items get the highlight fill with a blue
                // border.
                PackageCard(
                    text = stringResource(Res.string.content_package_badge, packageTitle),
                    modifier = Modifier.align(Alignment.TopEnd).padding(6.dp).widthIn(max = 150.dp),
                    containerColor = if (dto.isPackageExclusive) LocalAppColors.current.badge.containerSubs else LocalAppColors.current.badge.containerSubsHighlight,
                    borderColor = if (dto.isPackageExclusive) Color.White else LocalAppColors.current.badge.borderBlue,
                )
            }
        }
        Text(
            text = dto.title,
            modifier = Modifier.fillMaxWidth(),
            color = LocalAppColors.current.textPrimary,
            style = LocalAppTypography.current.headline,
        )
    }
}

/**
 * Shows one content item, loaded by a ContentDetailViewModel that is built with slug and
 * packageTitle.
 */
@Composable
fun ContentDetailScreen(slug: String, onBack: () -> Unit, onSubscribe: () -> Unit, packageTitle: String?) {
    // The view-model key includes the slug, so each slug gets its own ContentDetailViewModel.
    // Parameters are used only when the instance is created, so a later visit with the same slug
    // but a different packageTitle reuses the first instance.
    val key = "content-$slug"
    val viewModel = koinViewModel<ContentDetailViewModel>(key = key) { parametersOf(slug, packageTitle) }
    val state = viewModel.state.collectAsState()
    val playerState = viewModel.playbackState.collectAsState()
    // isLocked holds the uiState value. It gates scroll reporting, the player and the body, and it
    // brings up SubscribeScreen.
    val isLocked = viewModel.uiState.collectAsState()
    val scrollState = rememberScrollState()
    // ON_START reports true and ON_STOP reports false, so the view model hears when the screen
    // leaves and returns to the foreground.
    LifecycleEventEffect(Lifecycle.Event.ON_START) { viewModel.onVisibilityChanged(true) }
    LifecycleEventEffect(Lifecycle.Event.ON_STOP) { viewModel.onVisibilityChanged(false) }

    val loadedDetail = state.value.detail
    // Scroll positions are reported only for text content: not playable, with a non-blank body,
    // and only while isLocked is false. Once the condition turns false, the effect leaves
    // composition and the collection is cancelled.
    if (!isLocked.value && loadedDetail != null && !loadedDetail.isPlayable() && loadedDetail.text.isNotBlank()) {
        // The effect is keyed on the remembered scrollState, so recomposition does not restart the
        // collector. Each change of offset is sent with the current maxValue, for example offset
        // 300 of a maximum of 1200.
        LaunchedEffect(scrollState) {
            snapshotFlow { scrollState.value }.collect { viewModel.onScrolled(it, scrollState.maxValue) }
        }
    }

    Column(modifier = Modifier.fillMaxSize()) {
        // The title stays empty until a detail is loaded. The actions slot gets the whole state
        // and the current isLocked value.
        ScreenHeader(
            title = state.value.detail?.title.orEmpty(),
            onBack = onBack,
            actions = { ContentDetailActions(state.value, isLocked.value, viewModel) },
        )
        // Loading is checked first, so the spinner shows while loading is true even if failed is
        // also set. A finished load with no detail is treated like a failure and offers a retry
        // through startLoading.
        when {
            state.value.loading -> Loading()
            state.value.failed || state.value.detail == null ->
                RetryState(ErrorKind.Generic, onRetry = viewModel::startLoading)
            else -> {
                // The previous branch has already caught a null detail, and it read the same state
                // within this composition.
                val detail = state.value.detail!!
                // pointerInput is keyed on Unit, so its handler is installed once and keeps the
                // viewModel it captured on first composition.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .pointerInput(Unit) { awaitPointerEventScope(analyticsFlushCoroutine(viewModel)) }
                        .verticalScroll(scrollState)
                        .padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    AppAsyncImage(
                        detail.picture,
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(200.dp)
                            .clip(AppTheme.shapes.large)
                            .background(AppTheme.colors.primary.light),
                        contentScale = ContentScale.Crop,
                    )
                    Text(
                        text = detail.title,
                        color = AppTheme.colors.textPrimary,
                        textAlign = TextAlign.Center,
                        style = AppTheme.typography.headline,
                    )
                    Text(
                        text = detail.writer,
                        color = AppTheme.colors.textSecondary,
                        style = AppTheme.typography.subtitle,
                    )
                    // detail.file is nullable, so it is checked for null as well as for blankness
                    // before it reaches the player.
                    val streamUrl = detail.file
                    // The player needs a non-blank stream URL and is hidden while isLocked is
                    // true.
                    if (!isLocked.value && detail.isPlayable() && streamUrl != null && streamUrl.isNotBlank()) {
                        // The progress bar shows only when the loaded track has this content's URL.
                        // Playback of another item therefore does not show as this one's.
                        ItemView(
                            state = playerState.value,
                            showProgressBar = playerState.value.track?.streamUrl == streamUrl,
                            durationText = detail.duration,
                            onTogglePlay = viewModel::playOrToggle,
                            onSeek = viewModel.contentClient::seekTo,
                            onSkip = viewModel.contentClient::setBufferMs,
                            onCyclePlaybackRate = viewModel.contentClient::cycleSpeed,
                        )
                    }
                    // The description is shown regardless of isLocked. The body below is not.
                    if (detail.description.isNotBlank()) {
                        Text(
                            text = detail.description,
                            modifier = Modifier.fillMaxWidth(),
                            color = AppTheme.colors.textSecondary,
                            textAlign = TextAlign.Justify,
                            style = AppTheme.typography.body,
                        )
                    }
                    if (!isLocked.value && detail.text.isNotBlank()) {
                        Text(
                            text = detail.text,
                            modifier = Modifier.fillMaxWidth(),
                            color = AppTheme.colors.textPrimary,
                            textAlign = TextAlign.Justify,
                            style = AppTheme.typography.body,
                        )
                    }
                }
            }
        }
    }
    // When isLocked is true, the body and player above are already hidden, and SubscribeScreen
    // is emitted after the main column.
    if (isLocked.value) {
        // SubscribeScreen receives the same onBack, so backing out of it leaves the detail screen
        // as well.
        SubscribeScreen(onBack = onBack, onSubscribe = onSubscribe)
    }
}

/**
 * Lists content in a paged grid with a search field and one of two control sets, chosen by
 * hasInitialId. When it is true, the title follows initialDateFilter and the ordering row shows,
 * plus an optional filter chip. When it is false, a generic title and four type tabs show.
 */
@Composable
fun ContentsScreen(initialDateFilter: Int, onOpenDetail: (ContentListItemDto, Boolean) -> Unit, onBack: () -> Unit) {
    // The key is built from initialDateFilter, so each starting filter keeps its own
    // ContentListViewModel with its own search, ordering and paging state.
    val viewModel = koinViewModel<ContentListViewModel>(key = "contents-$initialDateFilter") { parametersOf(initialDateFilter) }
    val state = viewModel.filterState.collectAsState()
    val paging = viewModel.pager.state.collectAsState()
    val progress = viewModel.itemsState.collectAsState()
    val showFilter = viewModel.detailsState.collectAsState()
    val showOrdering = viewModel.hasInitialId
    // Titles for initialDateFilter: 1 gives exercises, 2 articles and 3 music, and any other
    // value, 0 included, gives podcasts.
    val title = if (!showOrdering) Res.string.contents_title else when (initialDateFilter) {
        1 -> Res.string.contents_title_exercises
        2 -> Res.string.contents_title_articles
        3 -> Res.string.contents_title_music
        else -> Res.string.contents_title_podcasts
    }
    Column(modifier = Modifier.fillMaxSize()) {
        ScreenHeader(title = stringResource(title), onBack = onBack)
        Column(modifier = Modifier.padding(start = 16.dp, end = 16.dp)) {
            SearchField(
                value = state.value.search,
                onValueChange = viewModel::setSearch,
                placeholder = stringResource(Res.string.contents_search_hint),
            )
            Spacer(modifier = Modifier.height(12.dp))
            if (showOrdering) {
                ContentUiOrderingRow(
                    orderingChoice = state.value.ordering,
                    onButtonClick = viewModel::setOrdering,
                )
                // The chip appears only in ordering mode and only while detailsState is true. A
                // tap sends the negation of the current filterEnabled, read when the tap happens.
                if (showFilter.value) {
                    Spacer(modifier = Modifier.height(10.dp))
                    FilterChip(
                        selected = state.value.filterEnabled,
                        onClick = { viewModel.setFilterEnabled(!state.value.filterEnabled) },
                    )
                }
            } else {
                // Tab positions map through orderingIndices: All is null, Podcasts 0, Articles 2
                // and Music 3. A type that is not in the list, such as 1, makes indexOf pass -1 as
                // the selected index.
                SegmentedTabs(
                    items = listOf(
                        stringResource(Res.string.contents_filter_all),
                        stringResource(Res.string.contents_filter_podcasts),
                        stringResource(Res.string.contents_filter_articles),
                        stringResource(Res.string.contents_filter_music),
                    ),
                    selectedIndex = orderingIndices.indexOf(state.value.type),
                    onSelect = { viewModel.setType(orderingIndices[it]) },
                )
            }
        }
        when {
            // The loader stays up until the first page has been initialized, and while a request
            // runs with nothing loaded; a next page loads under the grid.
            !paging.value.isLoaded || (paging.value.isLoading && paging.value.items.isEmpty()) -> Loading()
            // An error replaces the grid only when nothing is loaded. Once items exist, the grid
            // stays visible even if a later request fails.
            paging.value.hasError && paging.value.items.isEmpty() ->
                RetryState(ErrorKind.Generic, onRetry = viewModel::retry)
            // With no items and no error, the message depends on the search text: a non-empty
            // query is named in a search-empty message with a hint, and otherwise a plain empty
            // message is shown.
            paging.value.items.isEmpty() -> {
                // Because of the trim, a query of only spaces gets the plain empty message.
                val query = state.value.search.trim()
                if (query.isNotEmpty()) {
                    EmptyState(
                        title = stringResource(Res.string.contents_search_empty, query),
                        subtitle = stringResource(Res.string.contents_search_empty_hint),
                    )
                } else {
                    EmptyState(title = stringResource(Res.string.contents_empty))
                }
            }
            else -> ContentGrid(
                columns = ContentGridCells(),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                // The cells are built by contentGridItems from the view model, the current paging,
                // filter and progress snapshots, the open callback and the mode flag.
                contentGridItems(viewModel, paging.value, state.value, progress.value, onOpenDetail, showOrdering)
            }
        }
    }
}

/**
 * A 36dp pill-shaped row shows a label and the current ordering, and a tap anywhere on it opens a
 * dropdown that lists every ContentsOrdering entry. The expanded flag is local remembered state,
 * so the menu starts closed each time the row enters composition.
 */
@Composable
fun ContentUiOrderingRow(orderingChoice: ContentsOrdering, onButtonClick: (ContentsOrdering) -> Unit) {
    val expanded = remember { mutableStateOf(false) }
    Box {
        Row(
            modifier = Modifier
                .height(36.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(24.dp))
                .background(LocalAppColors.current.surface)
                .border(1.dp, LocalAppColors.current.border, RoundedCornerShape(24.dp))
                .clickable(onClick = { expanded.value = true })
                .padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(Res.string.contents_ordering_label),
                color = LocalAppColors.current.badge.containerSubs,
                style = LocalAppTypography.current.label,
            )
            Text(
                text = stringResource(orderingLabel(orderingChoice)),
                modifier = Modifier.weight(1f),
                color = LocalAppColors.current.textPrimary,
                style = LocalAppTypography.current.label,
            )
            Icon(
                AppIcons.ArrowDown,
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = LocalAppColors.current.textPrimary,
            )
        }
        // Choosing an entry closes the menu before reporting the choice. The choice is not stored
        // here, so the check mark moves only when the caller passes a new orderingChoice.
        DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
            ContentsOrdering.entries.forEach { ordering ->
                DropdownMenuItem(
                    text = { Text(text = stringResource(orderingLabel(ordering))) },
                    onClick = {
                        expanded.value = false
                        onButtonClick(ordering)
                    },
                    trailingIcon = if (ordering == orderingChoice) {
                        { Icon(AppIcons.Check, contentDescription = null) }
                    } else {
                        null
                    },
                )
            }
        }
    }
}

/**
 * A 32dp pill that toggles the filter. When selected, the fill and border switch to containerSubs,
 * a check icon appears and the text takes the surface colour. toggleable exposes it to
 * accessibility as a checkbox, but the new value it offers is ignored, and the caller's onClick
 * decides the flip.
 */
@Composable
fun FilterChip(selected: Boolean, onClick: () -> Unit) {
    val shape = RoundedCornerShape(24.dp)
    Row(
        modifier = Modifier
            .height(32.dp)
            .clip(shape)
            .background(if (selected) LocalAppColors.current.badge.containerSubs else LocalAppColors.current.surface)
            .border(1.dp, if (selected) LocalAppColors.current.badge.containerSubs else LocalAppColors.current.border, shape)
            .toggleable(value = selected, role = Role.Checkbox, onValueChange = { onClick() })
            .padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (selected) {
            Icon(
                AppIcons.Check,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = LocalAppColors.current.surface,
            )
        }
        Text(
            text = stringResource(Res.string.contents_filter_toggle),
            color = if (selected) LocalAppColors.current.surface else LocalAppColors.current.textPrimary,
            style = LocalAppTypography.current.caption,
        )
    }
}

/**
 * Maps each ordering to its label resource. The when has no else branch and covers all three
 * entries, so adding an entry fails to compile until it gets a label.
 */
fun orderingLabel(ordering: ContentsOrdering): StringResource = when (ordering) {
    ContentsOrdering.RECENT -> Res.string.contents_ordering_recent
    ContentsOrdering.UNPLAYED -> Res.string.contents_ordering_unplayed
    ContentsOrdering.MOST_PLAYED -> Res.string.contents_ordering_most_played
}
