package app.notifications

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth2.Success
import app.profile.api.ProfileApiClient
import com.cyvonix.app.features.profile.data.NotificationDto
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The notifications list: [nextCursor] is the address of the next page, null on the last one. */
data class NotificationsState(
    val loading: Boolean = true,
    val failed: Boolean = false,
    val items: List<NotificationDto> = emptyList(),
    val nextCursor: String? = null,
)

/** The notifications screen's view model: the user's notifications page by page; opening one marks them read. */
class NotificationsViewModel(private val api: ProfileApiClient) : ViewModel() {
    private val mutableState = MutableStateFlow(NotificationsState())
    val state: StateFlow<NotificationsState> = mutableState

    init {
        load()
    }

    fun load() {
        mutableState.update { it.copy(loading = true, failed = false) }
        viewModelScope.launch {
            val result = api.getNotifications(null)
            mutableState.update {
                if (result is Success) NotificationsState(false, false, result.data.results, result.data.next)
                else it.copy(loading = false, failed = true)
            }
        }
    }

    fun loadMore() {
        val next = mutableState.value.nextCursor ?: return
        mutableState.update { it.copy(nextCursor = null) }
        viewModelScope.launch {
            val result = api.getNotifications(next)
            mutableState.update {
                if (result is Success) it.copy(items = it.items + result.data.results, nextCursor = result.data.next)
                else it.copy(nextCursor = next)
            }
        }
    }

    /** The backend marks all of the user's notifications read at once; the list shows them read on success. */
    fun open(item: NotificationDto) {
        if (item.isRead) return
        viewModelScope.launch {
            if (api.markNotificationsRead() is Success) {
                mutableState.update { s -> s.copy(items = s.items.map { it.copy(isRead = true) }) }
            }
        }
    }
}
