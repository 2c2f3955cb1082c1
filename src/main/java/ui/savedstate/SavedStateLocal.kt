package ui.savedstate

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.savedstate.SavedStateRegistryOwner

/** Reuses the UI toolkit's local when it exists and is not deprecated; otherwise a standalone local is created. */
@Suppress("UNCHECKED_CAST")
val LocalSavedStateRegistryOwner: ProvidableCompositionLocal<SavedStateRegistryOwner?> =
  runCatching {
    // Any failure here, such as a null loader or a missing class or method, is caught by
    // runCatching and leads to the standalone local.
    val classLoader = SavedStateRegistryOwner::class.java.classLoader!!
    val method = classLoader
      .loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt")
      .getMethod("getLocalSavedStateRegistryOwner")
    // A deprecated getter is treated like a missing one.
    if (method.annotations.any { it is Deprecated }) {
      null
    } else {
      // A result of another type becomes null and also falls back.
      method.invoke(null) as? ProvidableCompositionLocal<SavedStateRegistryOwner?>
    }
  }.getOrNull() ?: staticCompositionLocalOf<SavedStateRegistryOwner?> { null }
