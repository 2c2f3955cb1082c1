package app.audio;

/** Releases the audio engine. */
public final class ReleaseLoop extends f8.i implements o8.e_2 {
  public ReleaseLoop(AudioEngine owner, d8.c_2 completion) {
    super(2, completion);
    this.owner = owner;
  }

  public final AudioEngine owner;

  @Override
  public final Object invoke(Object p1, Object p2) {
    z8.C_2 coroutineScope = (z8.C_2) p1;
    ReleaseLoop loop = (ReleaseLoop) k((d8.c_2) p2, coroutineScope);
    Z7.A_2 unit = Z7.A_2.a;
    // n always returns Unit here, so its result is discarded and Unit returned directly.
    loop.n(unit);
    return unit;
  }

  @Override
  public final d8.c_2 k(d8.c_2 completion, Object obj) {
    // The scope argument is not kept; the block never uses it.
    return new ReleaseLoop(owner, completion);
  }

  @Override
  public final Object n(Object result) {
    Z7.a_2.f(result);
    AudioEngine.release(owner);
    return Z7.A_2.a;
  }
}
