package a0

import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarVisuals

/** A toast as the app posts it to its snackbar host: the message and its state, "success" or "error". */
class j2_2(override val message: String, val state: String) : SnackbarVisuals {
    override val actionLabel: String? get() = null
    override val withDismissAction: Boolean get() = false
    override val duration: SnackbarDuration get() = SnackbarDuration.Short
}

/** The toast a snackbar shows (the app's host only shows [j2_2] toasts). */
val SnackbarData.details: j2_2 get() = visuals as j2_2
