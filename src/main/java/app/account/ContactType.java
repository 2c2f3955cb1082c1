/*
 * Two constants that tell a phone contact apart from an email contact.
 */
package app.account;

public enum ContactType {
    PHONE,
    EMAIL,
}
