package app.audio;

import java.util.concurrent.Executor;

/** Runs tasks on the calling thread in modes 0 and 1; other modes drop them. */
public final class DirectExecutor implements Executor {
  public final int mode;

  public DirectExecutor(int mode) {
    this.mode = mode;
  }

  private void discard(Runnable r) {}

  @Override
  public final void execute(Runnable r) {
    switch (mode) {
      case 0 -> r.run();
      case 1 -> r.run();
      // Any other mode drops the task: it never runs and nothing is reported.
      default -> {}
    }
  }
}
