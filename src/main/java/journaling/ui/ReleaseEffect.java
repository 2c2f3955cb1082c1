package journaling.ui;

/**
 * Calls retry on the view model's dataSource only when enabled is true. Otherwise the body returns
 * without effect.
 */
public final class ReleaseEffect extends f8.i implements o8.e_2 {
    public final boolean enabled;
    public final AnalysisViewModel state;

    public ReleaseEffect(boolean enabled, AnalysisViewModel analysisViewModel, d8.c_2 continuation) {
        super(2, continuation);
        this.enabled = enabled;
        this.state = analysisViewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        z8.C_2 coroutineScope = (z8.C_2) scope;
        // Builds a fresh instance through k and runs it at once, so each launch gets its own
        // continuation.
        return ((ReleaseEffect) k((d8.c_2) continuation, coroutineScope)).n(Z7.A_2.a);
    }

    @Override
    public final d8.c_2 k(d8.c_2 continuation, Object value) {
        return new ReleaseEffect(enabled, state, continuation);
    }

    @Override
    public final Object n(Object result) {
        Z7.a_2.f(result);
        if (enabled) { state.dataSource.retry(); }
        return Z7.A_2.a;
    }
}
