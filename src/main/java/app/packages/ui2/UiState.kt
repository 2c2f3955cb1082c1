package app.packages.ui2

import app.chat.ChatUiMessage
import com.cyvonix.app.features.packages.data.dto.PackageCompletionDto
import com.cyvonix.app.features.packages.data.dto.PackagePathDto

/**
 * UI-модель экрана компаньона пакета.
 */
data class UiState(
    val loading: Boolean = true,
    val failed: Boolean = false,
    val mode: String = "companion",
    val packageTitle: String = "",
    val userPackage: Int? = null,
    /** Id сегодняшней сессии. */
    val todaySessionId: Int? = null,
    val companionName: String = "",
    val companionAvatar: String? = null,
    val canChangeCompanion: Boolean = false,
    /** Id текущей сессии. */
    val sessionId: Int? = null,
    val messages: List<ChatUiMessage> = emptyList(),
    val input: String = "",
    val sending: Boolean = false,
    val isClosed: Boolean = false,
    val intakeDone: Boolean = false,
    val skipping: Boolean = false,
    val completion: PackageCompletionDto? = null,
    val finishing: Boolean = false,
    /** Control ids the user chose to keep. */
    val keepIds: Set<String>? = emptySet(),
    val path: PackagePathDto? = null,
    /** A notice shown above the messages; shown only when not blank. */
    val notice: String? = null,
) {
    /** Открыта ли новая сессия по сравнению с сохранённой сегодняшней. */
    val hasNewSession: Boolean
        get() = sessionId != null && sessionId != todaySessionId
}
