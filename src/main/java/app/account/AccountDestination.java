/*
 * Three constants that DestinationChanged carries to name an account destination.
 */
package app.account;

public enum AccountDestination {
    CHANGE_PASSWORD,
    REGISTER,
    PANEL,
}
