/*
 * Coroutine body that reports the current screen name to Clarity. It reduces a navigation route
 * string to a short screen name and sets it only when the Clarity flag in SerializerUtils is on. A
 * null name does nothing.
 */
package app.navigation.graph;

import com.cyvonix.app.navigation.NavigationHelperKt;
import com.microsoft.clarity.Clarity;

import java.util.List;

import app.util.SerializerUtils;

public final class ScreenNameTracker extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String screenName;

    public ScreenNameTracker(String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.screenName = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        // invoke builds a fresh copy bound to the given continuation and runs its body at once
        // with Unit, returning Unit without suspending.
        ScreenNameTracker tracker = (ScreenNameTracker) create(scope, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = Z7.A_2.a;
        tracker.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ScreenNameTracker(this.screenName, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Z7.a_2.f(obj);
        String str = this.screenName;
        if (str != null) {
            List list = NavigationHelperKt.getRoutesA();
            // Strip arguments and path, then the package and the "Route" suffix.
            String trimmed = w8.l_2.P0(w8.l_2.P0(str, '?'), '/');
            String str2 = w8.l_2.E0(w8.l_2.O0('.', trimmed, trimmed), "Route");
            // If stripping leaves an empty string, the unstripped route string is reported
            // instead, so an empty result never replaces the route.
            if (str2.length() != 0) {
                str = str2;
            }
            if (SerializerUtils.clarityEnabled) {
                Clarity.setCurrentScreenName(str);
            }
        }
        return Z7.A_2.a;
    }
}
