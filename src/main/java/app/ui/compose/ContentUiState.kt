/*
 * Immutable screen state for content detail: loading, failure, loaded data and favorite-busy
 * flags.
 */
package app.ui.compose

import com.cyvonix.app.features.contents.data.dto.ContentDetailDto

data class UiState(
    val loading: Boolean,
    val failed: Boolean,
    val detail: ContentDetailDto?,
    val favoriteBusy: Boolean
)
