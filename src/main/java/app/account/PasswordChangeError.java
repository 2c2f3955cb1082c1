/*
 * Four constants naming the checks a password change can fail.
 */
package app.account;

public enum PasswordChangeError {
    CURRENT_REQUIRED,
    NEW_TOO_SHORT,
    SAME_AS_CURRENT,
    CONFIRM_MISMATCH
}
