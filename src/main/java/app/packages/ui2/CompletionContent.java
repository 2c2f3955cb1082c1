/*
 * Two-argument composable lambda that passes its one PackageCompletionDto to a composable in
 * PackageScreenContent2: variant 0 picks showCompletion and any other value picks
 * showCompletionSummary.
 */
package app.packages.ui2;

import com.cyvonix.app.features.packages.data.dto.PackageCompletionDto;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Renders either the completion card or the completion summary for a {@code PackageCompletionDto},
 * depending on {@link #variant}.
 **/
public final class CompletionContent implements Function2 {
	public final int variant;
	public final PackageCompletionDto completion;

	public CompletionContent(PackageCompletionDto packageCompletionDto, int changed, int variant) {
		this.variant = variant;
		this.completion = packageCompletionDto;
	}

	@Override
	public final Object invoke(Object composerValue, Object changedValue) {
		// Only 0 is special-cased, so 1, 2 or any negative value all take the summary branch.
		switch (this.variant) {
			case 0:
				androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
				PackageScreenContent2.showCompletion(this.completion, composer, d0.q_2.I(1));
				return Unit.INSTANCE;
			default:
				androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerValue;
				PackageScreenContent2.showCompletionSummary(this.completion, composer2, d0.q_2.I(1));
				return Unit.INSTANCE;
		}
	}
}
