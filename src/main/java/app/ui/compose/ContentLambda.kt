/*
 * Implements one function object whose invoke runs one of three Compose callbacks, chosen by the
 * id that each secondary constructor fixes. Each constructor moves its arguments into the generic
 * slots first, second, third, fourth, fifth and flag in its own order, and the matching branch of
 * invoke casts those slots back. A constructor's slot order and its branch's casts must therefore
 * stay in step. Branch 0 fills a grid from content state, branch 1 reacts to text-field layout
 * coordinates, and branch 2 builds a lazy list with an optional header, the items, an optional
 * loading row and an optional footer.
 */
package app.ui.compose

import app.chat.ChatScreens
import app.chat.ItemSlotContent
import app.contents.ContentsState
import app.packages.ui2.PackageListItemContent
import j1.b

/**
 * Single-argument function that hosts three list and text-layout lambdas; [id] selects
 * which one runs and the remaining properties are the values it closes over.
 */
class ContentLambda private constructor(
    val id: Int,
    val first: Any?,
    val fourth: Any?,
    val flag: Boolean,
    val fifth: Any?,
    val second: Any?,
    val third: Any?,
) : o8.c_2 {

    /**
     * Id 0 stores itemsState in first, viewModel in fourth, onItem in fifth, secondState in
     * second, thirdState in third and enabled in flag; branch 0 reads them back from those slots.
     */
    constructor(
        viewModel: ContentListViewModel,
        itemsState: d0.Z_2,
        secondState: d0.Z_2,
        thirdState: d0.Z_2,
        onItem: o8.e_2,
        enabled: Boolean,
    ) : this(0, itemsState, viewModel, enabled, onItem, secondState, thirdState)

    /**
     * Id 1 stores fieldState in first, windowInfo in second, selectionManager in third, fieldValue
     * in fourth, offsetMapping in fifth and enabled in flag.
     */
    constructor(
        fieldState: L.a0_2,
        enabled: Boolean,
        windowInfo: androidx.compose.ui.platform.WindowInfo,
        selectionManager: W.i0_2,
        fieldValue: j1.v_2,
        offsetMapping: androidx.compose.ui.text.input.OffsetMapping,
    ) : this(1, fieldState, fieldValue, enabled, offsetMapping, windowInfo, selectionManager)

    /**
     * Id 2 stores items in first, footer in second, itemContent in third, secondaryContent in
     * fourth, header in fifth and showLoading in flag.
     */
    constructor(
        header: o8.e_2?,
        items: List<*>,
        showLoading: Boolean,
        footer: o8.e_2?,
        itemContent: o8.f_2,
        secondaryContent: o8.f_2,
    ) : this(2, items, secondaryContent, showLoading, header, footer, itemContent)

    /**
     * Every branch returns Z7.A_2.a, so callers get the same result whichever callback ran.
     */
    override fun invoke(o: Any?): Any? {
        when (this.id) {
            0 -> {
                val gridScope = o as F.g_2
                val itemsState = this.first as d0.Z_2
                // The item count is read from the current ContentsState on each call, so the grid
                // size follows whatever the state held at that moment.
                val size = (itemsState.value as ContentsState).items.size
                val viewModel = this.fourth as ContentListViewModel
                val secondState = this.second as d0.Z_2
                val thirdState = this.third as d0.Z_2
                val enabled = this.flag
                val onItem = this.fifth as o8.e_2
                // A new renderer is built on every call and receives the captured states, the view
                // model, the callback and the enabled flag; F.g_2.p then gets it together with the
                // item count.
                val renderer = ContentItemsRenderer(viewModel, secondState, itemsState, thirdState, onItem, enabled)
                F.g_2.p(gridScope, size, n0.e_2(renderer, true, -85094604))
                return Z7.A_2.a
            }
            1 -> {
                val coordinates = o as androidx.compose.ui.layout.LayoutCoordinates
                val fieldState = this.first as L.a0_2
                // The coordinates are saved on the field state first, so d() and every later step
                // in this branch work from the new position.
                fieldState.h = coordinates
                val layoutResult = fieldState.d()
                if (layoutResult != null) {
                    layoutResult.b = coordinates
                }
                // When the enabled flag is false, the branch only records the coordinates and
                // skips handle visibility and the input-session report.
                if (this.flag) {
                    val handleState = fieldState.a()
                    val selectionHandle = L.O_2.Selection
                    val selectionManager = this.third as W.i0_2
                    val fieldValue = this.fourth as j1.v_2
                    val cursorVisible = fieldState.o
                    // In the Selection state, r() runs only when both fieldState.l and the
                    // window's a state are true, and o() runs otherwise. Start and end handle
                    // visibility are then recomputed separately, with true for the start and false
                    // for the end.
                    if (handleState == selectionHandle) {
                        if (fieldState.l.value as Boolean && (this.second as U0.B0_2).a.value as Boolean) {
                            selectionManager.r()
                        } else {
                            selectionManager.o()
                        }
                        val startVisible = n9.g_2.r(selectionManager, true)
                        fieldState.m.value = startVisible
                        val endVisible = n9.g_2.r(selectionManager, false)
                        fieldState.n.value = endVisible
                        cursorVisible.value = app.lambdas.Q_2.c(fieldValue.b)
                    } else if (fieldState.a() == L.O_2.Cursor) {
                        cursorVisible.value = n9.g_2.r(selectionManager, true)
                    }
                    val offsetMapping = this.fifth as androidx.compose.ui.text.input.OffsetMapping
                    // This call runs whenever the field is enabled, whatever the handle state is.
                    L.u_2.u(fieldState, fieldValue, offsetMapping)
                    val currentLayout = fieldState.d()
                    if (currentLayout != null) {
                        val inputSession = fieldState.e
                        // The report is skipped without error if there is no input session, if b()
                        // is false, if the inner coordinates are missing or J() is false, or if
                        // there are no decoration coordinates.
                        if (inputSession != null && fieldState.b()) {
                            val innerCoordinates = currentLayout.b
                            if (innerCoordinates != null && innerCoordinates.J()) {
                                val decorationCoordinates = currentLayout.c
                                if (decorationCoordinates != null) {
                                    val transform = L.q0_2(0, innerCoordinates)
                                    val innerBounds = Z3.P_2.b0(innerCoordinates)
                                    val decorationBounds = innerCoordinates.G(decorationCoordinates, false)
                                    // Only the session that is still active may report its layout.
                                    if ((inputSession.a.b.get() as androidx.compose.ui.text.input.TextInputSession?) == inputSession) {
                                        val textLayout = currentLayout.a
                                        inputSession.b.a(fieldValue, offsetMapping, textLayout, transform, innerBounds, decorationBounds)
                                    }
                                }
                            }
                        }
                    }
                }
                return Z7.A_2.a
            }
            else -> {
                val listScope = o as androidx.compose.foundation.lazy.LazyListScope
                val header = this.fifth as o8.e_2?
                if (header != null) {
                    val headerContent = ItemSlotContent(0, header)
                    androidx.compose.foundation.lazy.LazyListScope.p(listScope, null, n0.e_2(headerContent, true, -2020891102), 3)
                }
                val items = this.first as List<*>
                val size = items.size
                val itemContent = this.third as o8.f_2
                val secondaryContent = this.fourth as o8.f_2
                val itemRenderer = PackageListItemContent(items, itemContent, secondaryContent, 2)
                // One list entry is emitted for each element of items, and PackageListItemContent
                // renders each entry with both content lambdas.
                androidx.compose.foundation.lazy.LazyListScope.r(listScope, size, null, n0.e_2(itemRenderer, true, 633875600), 6)
                // The loading row is added after the items and before the footer, so the order is
                // header, items, loading row, footer.
                if (this.flag) {
                    androidx.compose.foundation.lazy.LazyListScope.p(listScope, null, ChatScreens.backgroundContent, 3)
                }
                val footer = this.second as o8.e_2?
                if (footer != null) {
                    val footerContent = ItemSlotContent(1, footer)
                    androidx.compose.foundation.lazy.LazyListScope.p(listScope, null, n0.e_2(footerContent, true, 1425482906), 3)
                }
                return Z7.A_2.a
            }
        }
    }
}
