/*
 * A static holder: cachedState and sharedState name one MutableStateFlow, built by T_2.c from
 * null.
 */
package app.navigation.graph;

import C8.T_2;
import kotlinx.coroutines.flow.MutableStateFlow;

public abstract class SharedStateHolder {
    public static final MutableStateFlow cachedState = T_2.c(null);
    public static final MutableStateFlow sharedState = SharedStateHolder.cachedState;
}
