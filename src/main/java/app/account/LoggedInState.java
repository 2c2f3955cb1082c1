/*
 * Immutable value holding one needsName flag; two instances are equal exactly when their flags
 * match.
 */
package app.account;

public final class LoggedInState {
    public final boolean needsName;

    public LoggedInState(boolean needsName) {
        this.needsName = needsName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoggedInState)) {
            return false;
        }
        LoggedInState other = (LoggedInState) obj;
        return this.needsName == other.needsName;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so only two hash values ever
        // occur.
        return Boolean.hashCode(this.needsName);
    }

    @Override
    public final String toString() {
        return "LoggedIn(needsName=" + this.needsName + ")";
    }
}
