package app.home;

import Z7.A_2;

import d0.G_2;
import d0.q_2;

import o8.e_2;

public final class BoundAction implements e_2 {
  public final int mode;

  public final o8.a_2 cont;
  public final e_2 audio;
  public final o8.a_2 collect;

  /**
   * changedFlags is not stored; BottomMenu always receives q_2.I(1).
   */
  public BoundAction(o8.a_2 cont, o8.a_2 collect, e_2 audio, int changedFlags, int m) {
    this.mode = m;
    this.cont = cont;
    this.collect = collect;
    this.audio = audio;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    var composer = (G_2) p1;
    // Every mode takes the default branch, so mode has no effect.
    return switch (mode) {
      default -> {
        var i = q_2.I(1);
        HomeMenuKt.BottomMenu(this.cont, this.collect, this.audio, composer, i);
        yield A_2.a;
      }
    };
  }
}
