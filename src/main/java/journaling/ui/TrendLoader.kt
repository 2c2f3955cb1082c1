/*
 * Fetches the trend for a fixed period and writes it into the view model's state, clearing the
 * loading flag on both outcomes. As a suspending function of a CoroutineScope, it ignores the
 * scope and delegates to load.
 */
package journaling.ui

import com.cyvonix.app.features.journaling.data.dto.JournalTrendDto
import app.auth2.ApiResult
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class TrendLoader(
    private val viewModel: AnalysisLoadViewModel,
    private val period: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = load()

    public suspend fun load(): Unit {
        val result = this.viewModel.repository.fetchTrend(this.period)
        if (result is ApiResult.Success) {
            val journalTrendDto: JournalTrendDto = result.value
            this.viewModel.state.update {
                it.copy(
                    loading = false,
                    trend = journalTrendDto,
                )
            }
        }
        if (result is ApiResult.Failure) {
            this.viewModel.state.update {
                it.copy(
                    loading = false,
                    failed = it.trend == null,
                )
            }
        }
    }
}
