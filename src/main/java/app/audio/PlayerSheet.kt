package app.audio

import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable

/** The full player, in a bottom sheet over the screen. */
@Composable
fun PlayerSheet(onDismiss: () -> Unit, content: @Composable () -> Unit) {
    ModalBottomSheet(onDismissRequest = onDismiss) { content() }
}
