package app.account.delete

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.profile.api.ProfileApiClient
import com.cyvonix.app.features.profile.data.NotificationDto
import kotlinx.coroutines.launch
import paging.IndexedLambda

/** The user's notifications, page by page ([pager]), as the links list shows them. */
class DeletionViewModelDeps(api: ProfileApiClient) : ViewModel() {
    val pager = IndexedLambda<NotificationDto>(api::getNotifications)

    init {
        viewModelScope.launch { pager.refresh() }
    }

    fun retry() {
        viewModelScope.launch { pager.refresh() }
    }
}
