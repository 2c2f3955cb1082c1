package app.ui.lifecycle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.compose.LifecycleResumeEffect

/** Runs [onResume] each time the screen's lifecycle resumes, the first time included; a new [key] starts over. */
@Composable
fun OnResumeEffect(key: Any?, onResume: () -> Unit) {
    val currentOnResume by rememberUpdatedState(onResume)
    LifecycleResumeEffect(key) {
        currentOnResume()
        onPauseOrDispose { }
    }
}
