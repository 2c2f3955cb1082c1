/*
 * Zero-argument callback that builds a new PageLoadWaiter from the captured scroll state, path
 * layouts, density and float, then hands it with the captured coroutine scope to a starter call,
 * each time it is invoked.
 */
package app.packages.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Launches a coroutine in the given scope that runs a {@link PageLoadWaiter} with the captured values.
 **/
public final class LaunchPageLoadAction implements Function0 {
	public final kotlinx.coroutines.CoroutineScope scope;
	public final androidx.compose.foundation.ScrollState pageState;
	public final PathNodeLayout repository;
	public final PathLayout pageId;
	public final androidx.compose.ui.unit.Density loader;
	public final float delayMillis;

	public LaunchPageLoadAction(kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.foundation.ScrollState pageState, PathNodeLayout itemRepository, PathLayout pageId, androidx.compose.ui.unit.Density loader, float delayMillis) {
		this.scope = coroutineScope;
		this.pageState = pageState;
		this.repository = itemRepository;
		this.pageId = pageId;
		this.loader = loader;
		this.delayMillis = delayMillis;
	}

	@Override
	public final Object invoke() {
		// The waiter gets a null continuation, and a separate block is created on every invoke.
		PageLoadWaiter pageLoadWaiter = new PageLoadWaiter(this.pageState, this.repository, this.pageId, this.loader, this.delayMillis, null);
		z8.E_2.A(this.scope, null, pageLoadWaiter, 3);
		return Unit.INSTANCE;
	}
}
