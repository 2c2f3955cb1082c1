package app.account.delete

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.profile.api.ProfileApiClient
import com.cyvonix.app.features.profile.data.NotificationDto
import kotlinx.coroutines.launch
import paging.IndexedLambda

/**
 * The user's notifications, page by page ([pager]), as the links list shows them. [b] is the api and [d] the pager,
 * as the first commit's pieces read them: [reset] loads the first page again, [deleteStep] the next one, [sendCode]
 * a next page's address.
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
}
