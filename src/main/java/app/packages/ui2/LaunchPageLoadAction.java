package app.packages.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Launches a coroutine in the given scope that runs a {@link PageLoadWaiter} with the captured values.
 **/
public final class LaunchPageLoadAction implements Function0 {
	public final z8.C_2 scope;
	public final w.N0_2 pageState;
	public final PathNodeLayout repository;
	public final PathLayout pageId;
	public final q1.c_2 loader;
	public final float delayMillis;

	public LaunchPageLoadAction(z8.C_2 coroutineScope, w.N0_2 pageState, PathNodeLayout itemRepository, PathLayout pageId, q1.c_2 loader, float delayMillis) {
		this.scope = coroutineScope;
		this.pageState = pageState;
		this.repository = itemRepository;
		this.pageId = pageId;
		this.loader = loader;
		this.delayMillis = delayMillis;
	}

	@Override
	public final Object invoke() {
		// Every invoke builds a new PageLoadWaiter and launches its own coroutine. Coroutines
		// started by earlier invokes are not cancelled here.
		PageLoadWaiter pageLoadWaiter = new PageLoadWaiter(this.pageState, this.repository, this.pageId, this.loader, this.delayMillis, null);
		z8.E_2.A(this.scope, null, pageLoadWaiter, 3);
		return Unit.INSTANCE;
	}
}
