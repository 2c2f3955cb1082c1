package app.backnav

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** The arrows of the back and forward buttons; they turn with the layout direction. */
object NavigationHelper {
    @Composable
    fun previous() = Icon(Icons.AutoMirrored.Filled.KeyboardArrowLeft, contentDescription = null)

    @Composable
    fun next() = Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null)
}
