/*
 * Pairs a serialized key of type x_2 with an int key id; both are set once at construction.
 */
package app.crypto.registry;

import com.google.crypto.tink.shaded.protobuf.x_2;

public final class ParsedKey {
    public final x_2 serialized;
    public final int keyId;

    public ParsedKey(x_2 serialized, int keyId) {
        super();
        this.serialized = serialized;
        this.keyId = keyId;
    }
}
