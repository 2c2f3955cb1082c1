/*
 * A Handler bound to a given Looper, optionally with a Callback that sees messages first.
 */
package app.ipc;

import android.os.Handler;
import android.os.Looper;

public class MainHandler extends Handler {
  public MainHandler(Looper looper, Callback callback) {
    super(looper, callback);
  }

  public MainHandler(Looper looper) {
    super(looper);
  }
}
