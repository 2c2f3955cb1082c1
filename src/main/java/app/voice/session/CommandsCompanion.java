/*
 * Exposes one eagerly created instance through the static instance field.
 */
package app.voice.session;

public final class CommandsCompanion {
    public static final CommandsCompanion instance;

    static {
        instance = new CommandsCompanion();
    }
}
