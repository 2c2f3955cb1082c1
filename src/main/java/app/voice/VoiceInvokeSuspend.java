/*
 * Coroutine body that, when started, passes the captured string to the captured one-argument
 * callback and finishes with Unit. invoke makes a new instance for the given completion through
 * create and runs it straight away, so the callback fires once per invoke.
 */
package app.voice;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class VoiceInvokeSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
  public final Function1 callback;
  public final String value;

  public VoiceInvokeSuspend(final Function1 callback, final String value, final Continuation completion) {
    super(2, completion);
    this.callback = callback;
    this.value = value;
  }

  @Override
  public final Object invoke(final Object scope, final Object completion) {
    final CoroutineScope coroutineScope = (CoroutineScope) scope;
    final VoiceInvokeSuspend lambda = (VoiceInvokeSuspend) this.create(coroutineScope, (Continuation) completion);
    final Unit unit = Unit.INSTANCE;
    lambda.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Continuation create(final Object value, final Continuation<?> completion) {
    // Only the callback and string carry over; the value argument is ignored.
    return new VoiceInvokeSuspend(this.callback, this.value, completion);
  }

  @Override
  public final Object invokeSuspend(final Object $result) {
    // A failed result is rethrown here, so the callback is not called in that case.
    ResultKt.throwOnFailure($result);
    this.callback.invoke(this.value);
    return Unit.INSTANCE;
  }
}
