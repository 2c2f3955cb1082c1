// Stands for the members of androidx.compose.runtime.GapComposer (the InternalComposer a CompositionErrorContextImpl
// reports for; internal in compose-runtime, its slotTable is private and read by reflection).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package s0

import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.InternalComposer
import androidx.compose.runtime.composer.gapbuffer.SlotTable
import androidx.compose.runtime.tooling.ComposeStackTraceFrame

/** `composer.c`: GapComposer.slotTable */
internal val InternalComposer.c: g0.GapSlotTable
    get() = GapComposer::class.java.getDeclaredField("slotTable").apply { isAccessible = true }.get(this) as SlotTable

/** `composer.I()`: parentStackTrace */
internal fun InternalComposer.I(): List<ComposeStackTraceFrame> = parentStackTrace()

/** `composer.C`: sourceMarkersEnabled */
internal val InternalComposer.C: Boolean get() = sourceMarkersEnabled
