/*
 * Renders a floating mini player and its bottom sheet for the track held by an injected
 * AudioEngine2, plus a reusable transport row and seekable progress bar. PlayerItemCard collects
 * the engine's state flow, decides whether to show a round artwork button, and on tap opens
 * PlayerSheet holding ItemView wired to engine calls. ItemView turns a PlayerState into a progress
 * bar, skip and play controls and two time labels, taking the total either from the state or from
 * a text duration it parses. PlayerProgressBar measures its own width and passes tap or drag
 * positions to seekToFraction, which turns them into a millisecond seek. formatMillis and
 * formatTime build the h:mm:ss or m:ss labels.
 */
package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.audio.AudioEngine2
import app.audio.PlayerSheet
import app.audio.PlayerState
import app.audio.cycleSpeed
import app.resources.Res
import app.resources.VolumeSlider
import app.resources.ic_backward_5
import app.resources.ic_forward_5
import app.resources.player_cover
import app.resources.player_pause
import app.resources.player_play
import app.ui.components.PlayingIndicator
import app.ui.icons.AppIcons
import app.ui.theme.LocalAppTheme
import coil3.compose.AsyncImage
import kotlin.math.roundToLong
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.koinInject

@Composable
fun ItemView(
    state: PlayerState,
    showProgressBar: Boolean,
    durationText: String?,
    onTogglePlay: () -> Unit,
    onSeek: (Long) -> Unit,
    onSkip: (Long) -> Unit,
    onCyclePlaybackRate: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // With the bar hidden, both values are zeroed, so the bar shows empty and the total label
    // falls through to durationText.
    val played = if (showProgressBar) state.positionMs else 0L
    val total = if (showProgressBar) state.durationMs else 0L

    // The total label prefers the live duration; otherwise it parses durationText, and with
    // neither it shows 0:00.
    val timeText = when {
        total > 0L -> formatMillis(total)
        !durationText.isNullOrBlank() -> {
            val parts = durationText.split(":")
            // Parts that fail to parse become 0, and seconds may carry a fraction that is rounded,
            // so "1:59.6" gives minutes 1 and seconds 60 before the carry below.
            var (hours, minutes, seconds) = when (parts.size) {
                2 -> {
                    val m = parts[0].toLongOrNull() ?: 0L
                    val s = parts[1].toDoubleOrNull()?.roundToLong() ?: 0L
                    Triple(0L, m, s)
                }
                3 -> {
                    val h = parts[0].toLongOrNull() ?: 0L
                    val m = parts[1].toLongOrNull() ?: 0L
                    val s = parts[2].toDoubleOrNull()?.roundToLong() ?: 0L
                    Triple(h, m, s)
                }
                else -> {
                    // A single number is read as plain seconds, so "125" becomes 2 minutes 5
                    // seconds and prints "2:05"; this local total shadows the outer one.
                    val total = durationText.trim().toDoubleOrNull()?.roundToLong() ?: 0L
                    Triple(0L, total / 60, total % 60)
                }
            }
            // Rounded seconds may reach 60 and carry over
            if (seconds == 60L) {
                minutes += 1L
                seconds = 0L
            }
            // Only an exact 60 carries, so "59:59.7" ends as 1 hour 0 minutes 0 seconds and prints
            // "1:00:00", while a two-part "75:00" keeps 75 minutes.
            if (minutes == 60L) {
                hours += 1L
                minutes = 0L
            }
            formatTime(hours, minutes, seconds)
        }
        else -> "0:00"
    }

    // Forces left-to-right so the bar fills from the left edge and the controls keep the same
    // order in every locale, matching seekToFraction, which measures x from the left.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        Column(modifier) {
            PlayerProgressBar(
                positionMs = played,
                durationMs = total,
                enabled = showProgressBar,
                onSeek = onSeek,
                modifier = Modifier.fillMaxWidth(),
            )
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.fillMaxWidth().padding(top = 2.dp),
            ) {
                // Each skip button passes a signed offset of 15 seconds to onSkip, negative to go
                // back.
                IconButton(onClick = { onSkip(-15_000L) }) {
                    Box(contentAlignment = Alignment.Center) {
                        Icon(painterResource(Res.drawable.ic_backward_5), contentDescription = "Skip Back", tint = Color.Black, modifier = Modifier.size(28.dp))
                        Text("15", color = Color.Black, fontSize = 8.sp, fontWeight = FontWeight.SemiBold)
                    }
                }
                Box(
                    modifier = Modifier.size(36.dp).clip(CircleShape).background(LocalAppTheme.current.palette.primary).clickable(onClick = onTogglePlay),
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(
                        painterResource(if (state.playing) Res.drawable.player_pause else Res.drawable.player_play),
                        contentDescription = "Player",
                        tint = Color.White,
                        modifier = Modifier.size(18.dp),
                    )
                }
                IconButton(onClick = { onSkip(15_000L) }) {
                    Box(contentAlignment = Alignment.Center) {
                        Icon(painterResource(Res.drawable.ic_forward_5), contentDescription = "Skip Forward", tint = Color.Black, modifier = Modifier.size(28.dp))
                        Text("15", color = Color.Black, fontSize = 8.sp, fontWeight = FontWeight.SemiBold)
                    }
                }
                IconButton(onClick = onCyclePlaybackRate) {
                    Icon(painterResource(Res.drawable.VolumeSlider), contentDescription = "Speed", tint = Color.Gray, modifier = Modifier.size(24.dp))
                }
                // The elapsed label is fixed at 0:00 whenever the bar is hidden, matching the
                // zeroed position above.
                Text(text = if (showProgressBar) formatMillis(played) else "0:00", color = Color.Gray, fontSize = 11.sp)
                Spacer(modifier = Modifier.weight(1f))
                Text(text = timeText, color = Color.Gray, fontSize = 11.sp)
            }
        }
    }
}

@Composable
fun PlayerItemCard(
    itemSlug: String?,
    onOpenContent: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val player = koinInject<AudioEngine2>()
    val playerState by player.state.collectAsState()
    val playerTrack = playerState.track
    // visible controls whether the sheet is open; dismissed hides the whole card after the close
    // button is pressed.
    var visible by remember { mutableStateOf(false) }
    var dismissed by remember { mutableStateOf(false) }

    val slug = playerTrack?.slug
    // A new track brings the card back with the sheet closed
    LaunchedEffect(slug) {
        dismissed = false
        visible = false
    }
    // The card is skipped when there is no track, it was dismissed, playback has neither started
    // nor moved past zero, or the host screen already shows the same track by slug.
    if (playerTrack == null || dismissed) return
    if (!playerState.playing && playerState.positionMs <= 0L) return
    if (itemSlug != null && itemSlug == playerTrack.slug) return

    Box(modifier = modifier.fillMaxSize()) {
        // A 56 dp circle pinned bottom-end and lifted 28 dp; tapping it only opens the sheet.
        Box(
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .offset(0.dp, (-28).dp)
                .padding(horizontal = 14.dp)
                .size(56.dp)
                .shadow(6.dp, CircleShape)
                .clip(CircleShape)
                .background(LocalAppTheme.current.palette.primary)
                .clickable { visible = true },
            contentAlignment = Alignment.Center,
        ) {
            AsyncImage(
                model = playerTrack.artworkUrl,
                contentDescription = stringResource(Res.string.player_cover),
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
            // A 45 percent black scrim over the artwork keeps the white indicator or play icon
            // readable.
            Box(
                modifier = Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.45f)),
                contentAlignment = Alignment.Center,
            ) {
                if (playerState.playing) {
                    PlayingIndicator(24, Color.White, null)
                } else {
                    Icon(AppIcons.Play, contentDescription = null, modifier = Modifier.size(24.dp), tint = Color.White)
                }
            }
        }
    }
    // The sheet is composed only while visible, and its first argument clears that flag.
    if (!visible) return

    PlayerSheet({ visible = false }) {
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            AsyncImage(
                model = playerTrack.artworkUrl,
                contentDescription = stringResource(Res.string.player_cover),
                modifier = Modifier.fillMaxWidth().clickable {
                    visible = false
                    onOpenContent(playerTrack.slug)
                },
                contentScale = ContentScale.Crop,
            )
            // The live state is passed with the bar on and no text duration, so both labels come
            // from the engine's position and duration.
            ItemView(
                state = playerState,
                showProgressBar = true,
                durationText = null,
                onTogglePlay = { player.stop() },
                onSeek = { player.seekTo(it) },
                onSkip = { player.setBufferMs(it) },
                onCyclePlaybackRate = { player.cycleSpeed() },
            )
            // Sets both flags so the floating button stays hidden until the LaunchedEffect sees a
            // different slug.
            IconButton(onClick = {
                visible = false
                dismissed = true
            }) {
                Icon(Icons.Default.Close, contentDescription = null)
            }
        }
    }
}

@Composable
fun PlayerProgressBar(
    positionMs: Long,
    durationMs: Long,
    enabled: Boolean,
    onSeek: (Long) -> Unit,
    modifier: Modifier,
) {
    // Width in pixels, starting at 0 until the first onSizeChanged; seekToFraction ignores input
    // while it is 0.
    val widthPx = remember { mutableIntStateOf(0) }
    // Position over duration clamped to 0..1, so 30000 of 120000 ms gives 0.25, and a zero
    // duration gives 0.
    val fraction = if (durationMs > 0L) (positionMs.toFloat() / durationMs).coerceIn(0f, 1f) else 0f

    Box(
        modifier = modifier
            .height(24.dp)
            .onSizeChanged { widthPx.intValue = it.width }
            .pointerInput(enabled, durationMs, widthPx.intValue) {
                detectTapGestures { offset -> seekToFraction(enabled, durationMs, onSeek, widthPx, offset.x) }
            }
            .pointerInput(enabled, durationMs, widthPx.intValue) {
                detectHorizontalDragGestures { change, _ -> seekToFraction(enabled, durationMs, onSeek, widthPx, change.position.x) }
            },
        contentAlignment = Alignment.CenterStart,
    ) {
        // Three layers share the start edge: the full track, the filled part at fraction width,
        // and a 12 dp thumb aligned to the end of a fraction-wide box.
        Box(Modifier.fillMaxWidth(1f).height(4.dp).clip(CircleShape).background(LocalAppTheme.current.trackColor))
        Box(Modifier.fillMaxWidth(fraction).height(4.dp).clip(CircleShape).background(LocalAppTheme.current.palette.primary))
        Box(Modifier.fillMaxWidth(fraction), contentAlignment = Alignment.CenterEnd) {
            Box(
                Modifier.size(12.dp).clip(CircleShape).background(
                    if (enabled) LocalAppTheme.current.palette.primary else Color.Gray,
                ),
            )
        }
    }
}

/**
 * Seeks only when enabled with a positive duration and a measured width; otherwise the input is
 * ignored.
 */
internal fun seekToFraction(enabled: Boolean, durationMs: Long, onSeek: (Long) -> Unit, widthPx: MutableIntState, x: Float) {
    if (enabled && durationMs > 0L && widthPx.intValue > 0) {
        // x is clamped to 0..1 of the width, so dragging past either edge seeks to the start or
        // end; x 150 on a 600 px bar with a 200000 ms duration seeks to 50000 ms.
        onSeek(((x / widthPx.intValue).coerceIn(0f, 1f) * durationMs).toLong())
    }
}

/**
 * Hours appear only when above zero, and then minutes are padded to two digits; 1, 5, 9 gives
 * "1:05:09" and 0, 5, 9 gives "5:09".
 */
private fun formatTime(hours: Long, minutes: Long, seconds: Long): String =
    if (hours > 0L) {
        "${hours}:${minutes.toString().padStart(2, '0')}:${seconds.toString().padStart(2, '0')}"
    } else {
        "${minutes}:${seconds.toString().padStart(2, '0')}"
    }

internal fun formatMillis(millis: Long): String {
    // Negative input counts as zero, and milliseconds round to the nearest second, so 65400 gives
    // 65 and 3599600 gives 3600.
    val totalSeconds = ((if (millis < 0L) 0L else millis) / 1000.0).roundToLong()
    // 3600 seconds splits into 1 hour, 0 minutes and 0 seconds, printed as "1:00:00".
    val hours = totalSeconds / 3_600L
    val minutes = (totalSeconds % 3_600L) / 60L
    val seconds = totalSeconds % 60L
    return formatTime(hours, minutes, seconds)
}
