package app.compose.cache

import android.content.res.Resources

/**
 * Cache key made of a theme and a resource id.
 */
internal data class Key(
    val theme: Resources.Theme,
    val id: Int
)
