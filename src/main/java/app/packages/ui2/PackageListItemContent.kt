/*
 * Draws one row of a lazy list for six kinds of content: package cards, paged notifications,
 * entries with optional composable slots, selectable slots, paged therapist cards and session
 * rows. The constructors pack a view model, list or state holder into items, a callback into
 * handler, and a state, selection or title into extra. invoke casts these back according to kind.
 * The paged kinds ask their view model for more rows when the row drawn is the last one and a next
 * cursor exists.
 */
package app.packages.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModel
import app.cbt.CbtSessionsState
import app.entries.EntryItem
import app.entries.EntryView
import app.notifications.NotificationItem
import app.notifications.NotificationsViewModel
import app.paging.PagedState
import app.resources.*
import app.sessions.showSession
import app.slots.Slot
import app.therapists.TherapistsViewModel
import app.therapists.showSlot
import app.therapists.showTherapistListItem
import com.cyvonix.app.features.cbt.data.dto.CbtSessionSummaryDto
import com.cyvonix.app.features.packages.data.dto.ArchivePackageDto
import com.cyvonix.app.features.packages.data.dto.PackageSummaryDto
import com.cyvonix.app.features.profile.data.NotificationDto
import com.cyvonix.app.features.therapists.data.dto.TherapistListItemDto
import org.jetbrains.compose.resources.stringResource

/** Item content for several lazy lists; [kind] selects which list the item belongs to. */
@Suppress("UNCHECKED_CAST")
class PackageListItemContent private constructor(
    private val kind: Int,
    private val handler: Function<*>?,
    private val items: Any,
    private val extra: Any?
) {
    /**
     * For the paged kinds 1 and 4: the view model goes into items and the state into extra, so
     * kind must be one of those or the casts in invoke fail.
     */
    constructor(viewModel: ViewModel, onClick: Function1<*, *>, state: MutableState<*>, kind: Int) :
        this(kind, onClick, viewModel, state)

    /**
     * For the list-backed kinds 0, 2 and 3; for kind 2, extra carries the leading composable and
     * handler the trailing one, and either may be null.
     */
    constructor(list: List<*>, extra: Any?, handler: Function<*>?, kind: Int) :
        this(kind, handler, list, extra)

    /**
     * Fixes kind to 5, which falls to the else branch; state must hold a CbtSessionsState, and
     * defaultTitle replaces blank topics.
     */
    constructor(onClick: Function1<*, *>, state: MutableState<*>, defaultTitle: String) :
        this(5, onClick, state, defaultTitle)

    /**
     * index must lie within the list or state the kind reads, since every branch indexes it
     * directly.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        when (kind) {
            0 -> {
                val packages = items as List<*>
                val pkg = packages[index] as PackageSummaryDto
                val onOpen = handler as (PackageSummaryDto) -> Unit
                // Keying remember on the callback and the package keeps one click lambda across
                // recompositions until either of them changes.
                PackageSummaryCard(pkg, remember(onOpen, pkg) { { onOpen(pkg) } })
            }
            1 -> {
                val viewModel = items as NotificationsViewModel
                val state = extra as State<PagedState<*>>
                // Reaching the last item loads the next page while one is available.
                if (index == state.value.items.lastIndex && state.value.nextCursor != null) {
                    // Keyed on index, so the load starts once when this row is the last; after the
                    // list grows, the new last row triggers the following page.
                    LaunchedEffect(index) { viewModel.loadMore() }
                }
                val notifications = state.value.items
                val notification = notifications[index] as NotificationDto
                val onOpen = handler as (NotificationDto) -> Unit
                NotificationItem(notification, onOpen)
            }
            2 -> {
                val entries = items as List<*>
                val entry = entries[index] as EntryItem
                // Kind 2 keeps the leading slot in extra and the trailing slot in handler; with
                // neither present, the entry is drawn without the wrapping Column.
                val leading = extra as (@Composable (EntryItem) -> Unit)?
                val trailing = handler as (@Composable (EntryItem) -> Unit)?
                if (leading == null && trailing == null) {
                    EntryView(entry, null)
                } else {
                    Column {
                        leading?.invoke(entry)
                        EntryView(entry, null)
                        trailing?.invoke(entry)
                    }
                }
            }
            3 -> {
                val slots = items as List<*>
                val slot = slots[index] as Slot
                // A row is selected when its id equals the id held in extra; a null extra selects
                // no row whose id is non-null.
                val selected = slot.id == extra as String?
                val onSelect = handler as (Slot) -> Unit
                showSlot(slot, selected, remember(onSelect, slot) { { onSelect(slot) } })
            }
            4 -> {
                val viewModel = items as TherapistsViewModel
                val state = extra as State<PagedState<*>>
                // Reaching the last item loads the next page while one is available.
                if (index == state.value.items.lastIndex && state.value.nextCursor != null) {
                    LaunchedEffect(index) { viewModel.loadMore() }
                }
                val cards = state.value.items
                val card = cards[index] as TherapistListItemDto
                val onOpen = handler as (TherapistListItemDto) -> Unit
                // The lambda reads the item from state when clicked instead of using card, so it
                // passes whatever sits at this index at that moment.
                val onClick = remember(onOpen, state, index) {
                    { onOpen(state.value.items[index] as TherapistListItemDto) }
                }
                showTherapistListItem(card, onClick)
            }
            else -> {
                val sessions = (items as State<CbtSessionsState>).value.sessions
                val session = sessions[index] as CbtSessionSummaryDto
                // The badge is the archive package's title, or null when the session has no
                // archive package.
                val cbtPkg: ArchivePackageDto? = session.archivePackage
                val packageTitle = cbtPkg?.title
                val icon = Res.drawable.session_icon
                val defaultTitle = extra as String
                // A topic that is empty or only whitespace, such as "  ", shows the default title
                // passed to the constructor instead.
                val topic = if (session.topic.isBlank()) defaultTitle else session.topic
                val emptyTopic = stringResource(Res.string.session_action)
                val onOpen = handler as (CbtSessionSummaryDto) -> Unit
                val onSelected = remember(onOpen, session) { { onOpen(session) } }
                showSession(icon, topic, session.summary, emptyTopic, onSelected, badge = packageTitle)
            }
        }
    }
}
