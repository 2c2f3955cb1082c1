/*
 * Wraps one Android Context in a public final field.
 */
package app.audio;

import android.content.Context;

/** Holds a context. */
public final class ContextHolder {
  public final Context context;

  public ContextHolder(Context context) {
    this.context = context;
  }
}
