/*
 * Flips the favorite flag of one content item. It removes or adds the item depending on the dto
 * snapshot's flag. On success it writes the inverted flag into the view model's detail and clears
 * favoriteBusy; on failure it only clears favoriteBusy.
 */
package app.ui.compose

import app.auth2.Failure
import app.auth2.Success
import com.cyvonix.app.features.contents.data.dto.ContentDetailDto
import kotlinx.coroutines.flow.update

class ContentDetailUpdater(
    private val dto: ContentDetailDto,
    private val viewModel: ContentDetailViewModel,
) {
    suspend fun invoke() {
        val result = if (dto.isFavorite) {
            viewModel.repository.removeFavorite(dto.id)
        } else {
            viewModel.repository.addFavorite(dto.id)
        }
        when {
            result is Success -> {
                viewModel.stateOnly.update {
                    it.copy(
                        detail = it.detail?.copy(isFavorite = !dto.isFavorite),
                        favoriteBusy = false,
                    )
                }
            }
            // The detail keeps its old flag, and clearing favoriteBusy lets toggleFavorite run
            // again.
            result is Failure -> {
                viewModel.stateOnly.update { it.copy(favoriteBusy = false) }
            }
        }
    }
}
