/*
 * Holds one shared O5.c_2 and a one-element array containing it.
 */
package app.ipc;

public abstract class Observers {
  public static final O5.c_2 defaultObserver = new O5.c_2();
  public static final O5.c_2[] defaultObservers = {Observers.defaultObserver};
}
