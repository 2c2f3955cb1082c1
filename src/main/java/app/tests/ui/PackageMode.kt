/*
 * Holds the test-list screen state in one MutableStateFlow and changes it through helper objects.
 * search resets the state and launches LoadFirstPage. EventCollector launches LoadNextPage. init
 * starts FilterSelection and DelayedCollector. Each new search cancels the running first-page and
 * next-page jobs so that results from an older query stop being written.
 */
package app.tests.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.flow.FlowHolder
import f5.TestsRepositoryImpl
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal const val PAGE_SIZE = 10

class PackageMode(
    val repo: TestsRepositoryImpl, val flowHolder: FlowHolder
) : ViewModel() {

    private var searchJob: Job? = null
    /**
     * Public because EventCollector assigns the next-page job here.
     */
    var otherJob: Job? = null

    private val _state = MutableStateFlow(
        Search.UiState(
            query = "",
            ordering = "-unique_taker_count",
            selectedTopicIds = emptySet(),
            topics = emptyList(),
            loading = true,
            failed = false,
            items = emptyList(),
            page = 1,
            totalPages = 1,
            loadingMore = false
        )
    )
    /**
     * Exposes the mutable flow itself, so the helper objects can update it directly.
     */
    val state = _state


    /**
     * Raw text input, which DelayedCollector trims and debounces before calling search.
     */
    val queryFlow = MutableStateFlow("")

    /**
     * The last query passed to search; LoadNextPage reads it so that later pages use the same
     * text.
     */
    var query = ""

    init {
        search("")
        viewModelScope.launch { FilterSelection(this@PackageMode) }
        viewModelScope.launch { DelayedCollector(this@PackageMode) }
    }

    fun search(query: String) {

        searchJob?.cancel()
        otherJob?.cancel()

        this.query = query
        val ordering = _state.value.ordering
        val topics = _state.value.selectedTopicIds

        // Setting loading to true keeps EventCollector from requesting more pages until
        // LoadFirstPage finishes.
        _state.update {
            it.copy(
                loading = true,
                failed = false,
                items = emptyList(),
                page = 1,
                loadingMore = false
            )
        }

        searchJob = viewModelScope.launch {
            LoadFirstPage(this@PackageMode, query, ordering, topics)
        }
    }

    fun updateOrdering(ordering: String, topicIds: Set<String>) {
        val currOrdering = state.value.ordering
        val currTopics = state.value.selectedTopicIds

        val orderingChanged = ordering != currOrdering
        val topicsChanged = topicIds != currTopics

        // An unchanged selection does nothing, which avoids a reload and the cancelling of running
        // loads.
        val shouldReload = orderingChanged || topicsChanged


        if (shouldReload) {

            _state.update {
                it.copy(
                    ordering = ordering,
                    selectedTopicIds = topicIds)
            }

            // Reads the live text rather than this.query, so text typed within the debounce window
            // is included.
            search(queryFlow.value.trim())
        }
    }

}
