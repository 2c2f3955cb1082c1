/*
 * A Compose content lambda that renders HomeMenuKt.BottomMenu with the two Function0 callbacks and
 * the Function2 it was built with. The composer arrives as the first argument and the second is
 * ignored. Every mode takes the same default branch.
 */
package app.home;

import Z7.A_2;

import androidx.compose.runtime.Composer;
import d0.q_2;

import kotlin.jvm.functions.Function2;

public final class BoundAction implements Function2 {
  public final int mode;

  public final kotlin.jvm.functions.Function0 cont;
  public final Function2 audio;
  public final kotlin.jvm.functions.Function0 collect;

  public BoundAction(kotlin.jvm.functions.Function0 cont, kotlin.jvm.functions.Function0 collect, Function2 audio, int changedFlags, int m) {
    this.mode = m;
    this.cont = cont;
    this.collect = collect;
    this.audio = audio;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    var composer = (Composer) p1;
    return switch (mode) {
      default -> {
        var i = q_2.I(1);
        HomeMenuKt.BottomMenu(this.cont, this.collect, this.audio, composer, i);
        yield A_2.a;
      }
    };
  }
}
