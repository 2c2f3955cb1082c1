package app.account.delete

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth2.Success
import app.profile.api.ProfileApiClient
import com.cyvonix.app.features.profile.data.NotificationDto
import kotlinx.coroutines.launch
import paging.IndexedLambda

/**
 * The user's notifications, page by page ([pager]), as the links list and the notifications screen (under the name
 * NotificationsViewModel) show them. [b] is the api and [d] the pager, as its pieces read them:
 * [reset] loads the first page again, [deleteStep] the next one, [sendCode] a next page's address.
 */
class DeletionViewModelDeps(val b: ProfileApiClient) : ViewModel() {
    val d = IndexedLambda<NotificationDto> { next ->
        if (next == null) b.getNotifications(null) else sendCode(this, next)
    }
    val pager get() = d

    init {
        viewModelScope.launch { reset(this@DeletionViewModelDeps) }
    }

    fun retry() {
        viewModelScope.launch { reset(this@DeletionViewModelDeps) }
    }

    /** The next page, once the list's end is shown. */
    fun loadMore() {
        viewModelScope.launch { deleteStep(this@DeletionViewModelDeps) }
    }

    /** The backend marks all of the user's notifications read at once; on success the list loads again to show them read. */
    fun open(item: NotificationDto) {
        if (item.isRead) return
        viewModelScope.launch {
            if (b.markNotificationsRead() is Success) reset(this@DeletionViewModelDeps)
        }
    }
}
