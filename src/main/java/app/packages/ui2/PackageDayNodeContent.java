/*
 * Two-argument composable lambda that passes one PackageDayNodeDto, a float, a click callback and
 * a Modifier to PackageCalendarKt.dayNode on each invoke.
 */
package app.packages.ui2;

import com.cyvonix.app.features.packages.data.dto.PackageDayNodeDto;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that renders a single package day node.
 **/
public final class PackageDayNodeContent implements Function2 {
	public final PackageDayNodeDto node;
	public final float progress;
	public final Function0 onNodeClick;
	public final androidx.compose.ui.Modifier extraAction;

	/**
	 * boxWidth lands in progress and selectedDate in extraAction, and both reach dayNode in that
	 * order after the node.
	 */
	public PackageDayNodeContent(PackageDayNodeDto packageDayNodeDto, float boxWidth, Function0 onNodeClick, androidx.compose.ui.Modifier selectedDate, int dayIndex) {
		this.node = packageDayNodeDto;
		this.progress = boxWidth;
		this.onNodeClick = onNodeClick;
		this.extraAction = selectedDate;
	}

	@Override
	public final Object invoke(Object composerValue, Object changedValue) {
		androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
		// The incoming changed value is not read; a fixed value is used as flags on every call.
		int changed = d0.q_2.I(9);
		PackageCalendarKt.dayNode(this.node, this.progress, this.onNodeClick, this.extraAction, composer, changed);
		return Unit.INSTANCE;
	}
}
