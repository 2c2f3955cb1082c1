/*
 * Serves as the default collector of BackGestureHandler. Invoking it with a flow collector and a
 * continuation builds a fresh copy through create and runs invokeSuspend. That method only
 * rethrows a failed result and returns Unit. Nothing is captured, so create ignores the value and
 * keeps only the continuation.
 */
package app.backnav;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowCollector;

// Suspend lambda that does nothing
public final class NoOpSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public NoOpSuspendLambda(int paramCount, Continuation continuation) {
        super(paramCount, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        FlowCollector collector = (FlowCollector) p1;
        Continuation cont = (Continuation) p2;
        NoOpSuspendLambda lambda = (NoOpSuspendLambda) create(collector, cont);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation cont) {
        return new NoOpSuspendLambda(2, cont);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
