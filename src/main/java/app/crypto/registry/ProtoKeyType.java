/*
 * Carries one KeyTypeProto; KeyRegistry.registerKeyType adds it to the registry.
 */
package app.crypto.registry;

import keytype.KeyTypeProto;

public final class ProtoKeyType {
    public final KeyTypeProto keyType;

    public ProtoKeyType(KeyTypeProto keyType) {
        super();
        this.keyType = keyType;
    }
}
