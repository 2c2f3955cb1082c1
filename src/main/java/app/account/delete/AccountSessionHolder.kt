package app.account.delete

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.compose.SubscriptionCheckFlow
import app.user.remote.Monitor
import com.cyvonix.app.features.contents.data.dto.ContentListItemDto
import contents.ContentRepository
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import paging.IndexedLambda

/**
 * The user's favourite contents (FavoritesRoute), page by page ([pager]); [itemStates] says whether the user is
 * subscribed, which decides the premium contents shown locked. The pages load through their pieces:
 * [collectFlow] the first page again, [clearState] the next one, [submitCode] a next page's address.
 */
class AccountSessionHolder(
    repository: ContentRepository,
    session: Monitor,
) : ViewModel() {
    val pager = IndexedLambda<ContentListItemDto> { next ->
        if (next == null) repository.getContentPage(null) else submitCode(repository, next)
    }

    /** The pager under the name its pieces read it by. */
    val c get() = pager

    @Suppress("UNCHECKED_CAST")
    val itemStates: StateFlow<Boolean> =
        SubscriptionCheckFlow(session.accountState, 1).stateIn(viewModelScope, SharingStarted.Eagerly, false) as StateFlow<Boolean>

    init {
        viewModelScope.launch { collectFlow(this@AccountSessionHolder) }
    }

    /** The next page, once the list's end is shown. */
    fun loadMore() {
        viewModelScope.launch { clearState(this@AccountSessionHolder) }
    }

    fun retry() {
        viewModelScope.launch { collectFlow(this@AccountSessionHolder) }
    }
}
