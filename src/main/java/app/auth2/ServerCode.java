/*
 * An ApiError carrying an integer server code with value semantics: two instances are equal
 * exactly when their codes match, and hashCode depends on the code alone, so equal codes collide
 * as map keys.
 */
package app.auth2;

public final class ServerCode implements ApiError {
    public final int code;

    public ServerCode(int i) {
        this.code = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServerCode)) {
            return false;
        }
        return this.code == ((ServerCode) obj).code;
    }

    public final int hashCode() {
        return Integer.hashCode(this.code);
    }

    public final String toString() {
        return B0.r_2.m(new StringBuilder("Server(code="), this.code, ")");
    }
}
