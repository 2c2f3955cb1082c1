package app.navigation.graph;

import C8.T_2;
import C8.g0_2;

public abstract class SharedStateHolder {
    public static final g0_2 cachedState = T_2.c(null);
    /**
     * Alias of cachedState: both names refer to one object, which starts out holding null.
     */
    public static final g0_2 sharedState = SharedStateHolder.cachedState;
}
