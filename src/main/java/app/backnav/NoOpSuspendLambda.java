package app.backnav;

import continuations.SuspendLambda;

import core.ResultKt;
import core.Unit;

import coroutines.Continuation;

import functions.Function2;

import stateflow.FlowCollector;

// Suspend lambda that does nothing
public final class NoOpSuspendLambda extends SuspendLambda implements Function2 {
    public NoOpSuspendLambda(int paramCount, Continuation continuation) {
        super(paramCount, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        FlowCollector collector = (FlowCollector) p1;
        Continuation cont = (Continuation) p2;
        // Runs once with Unit and collects nothing. It serves as the default collector until
        // another one is assigned.
        NoOpSuspendLambda lambda = (NoOpSuspendLambda) create(cont, collector);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation cont, Object value) {
        return new NoOpSuspendLambda(2, cont);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Still rethrows a failure carried by the resume value.
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
