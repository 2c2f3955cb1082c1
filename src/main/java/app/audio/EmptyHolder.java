/*
 * Provides one shared instance of a class that has no state.
 */
package app.audio;

/** Stateless singleton. */
public final class EmptyHolder {

  public static final EmptyHolder INSTANCE = new EmptyHolder();
}
