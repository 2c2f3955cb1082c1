/*
 * Wraps a call to TherapistBookingScreensKt.DaySlotGroup as a Function2 taking a Composer,
 * forwarding the captured items, title, count, selectedIds and both callbacks.
 */
package app.booking.ui;

import androidx.compose.runtime.Composer;
import d0.q_2;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TherapistCardContent implements Function2 {
	public final List items;
	public final String title;
	public final Integer count;
	public final Set selectedIds;
	public final Function1 onSelect;
	public final Function1 onDelete;
	/**
	 * Captured flags: each invoke passes q_2.I(flags | 1), so flags 4 gives q_2.I(5) and flags 5
	 * also gives q_2.I(5).
	 */
	public final int flags;
	public final int kind;

	public TherapistCardContent(List items, String title, Integer count, Set selectedIds, Function1 onSelect,
			Function1 onDelete, int flags, int kind) {
		super();
		this.kind = kind;
		this.items = items;
		this.title = title;
		this.count = count;
		this.selectedIds = selectedIds;
		this.onSelect = onSelect;
		this.onDelete = onDelete;
		this.flags = flags;
	}

	@Override
	public Object invoke(Object composerArg, Object changedArg) {
		kotlin.Unit unit;
		// Both branches are the same, so kind does not change what is called.
		switch (this.kind) {
		case 0:
			Composer composer = (Composer) composerArg;
			int updatedFlags = q_2.I(this.flags | 1);
			TherapistBookingScreensKt.DaySlotGroup(this.items, this.title, this.count, this.selectedIds, this.onSelect,
					this.onDelete, composer, updatedFlags);
			unit = Z7.A_2.a;
			return unit;
		default:
			Composer composer2 = (Composer) composerArg;
			int updatedFlags2 = q_2.I(this.flags | 1);
			TherapistBookingScreensKt.DaySlotGroup(this.items, this.title, this.count, this.selectedIds, this.onSelect,
					this.onDelete, composer2, updatedFlags2);
			unit = Z7.A_2.a;
			return unit;
		}
	}
}
