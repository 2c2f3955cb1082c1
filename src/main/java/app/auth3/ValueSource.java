/*
 * Interface with a single method that supplies a String value to callers.
 */
package app.auth3;

public interface ValueSource {
    String getValue();
}
