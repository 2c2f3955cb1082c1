package app.cbt.ui

import com.cyvonix.app.features.cbt.data.dto.CbtSessionDetailDto
import com.cyvonix.app.features.cbt.data.dto.CbtSessionSummaryDto

/** The CBT history list: the user's sessions, newest first. */
data class SessionsState(
    val loading: Boolean,
    val failed: Boolean,
    val sessions: List<CbtSessionSummaryDto>,
)

/** One CBT session with its answers; deleting is set while its delete call runs. */
data class DetailState(
    val loading: Boolean,
    val failed: Boolean,
    val deleting: Boolean,
    val detail: CbtSessionDetailDto?,
)
