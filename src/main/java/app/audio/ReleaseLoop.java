/*
 * Wraps AudioEngine.release in a two-argument suspend lambda so it can run as a coroutine. Each
 * create builds a fresh instance bound to the same owner. invoke runs the body at once, discards
 * its result and returns Unit.
 */
package app.audio;

/** Releases the audio engine. */
public final class ReleaseLoop extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
  public ReleaseLoop(AudioEngine owner, kotlin.coroutines.Continuation completion) {
    super(2, completion);
    this.owner = owner;
  }

  public final AudioEngine owner;

  @Override
  public final Object invoke(Object p1, Object p2) {
    kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) p1;
    ReleaseLoop loop = (ReleaseLoop) create(coroutineScope, (kotlin.coroutines.Continuation) p2);
    kotlin.Unit unit = Z7.A_2.a;
    // The body has no suspension point, so release has finished before invoke returns.
    loop.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
    return new ReleaseLoop(owner, completion);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    Z7.a_2.f(result);
    AudioEngine.release(owner);
    return Z7.A_2.a;
  }
}
