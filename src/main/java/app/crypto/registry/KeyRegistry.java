/*
 * Process-wide registry that turns KeyData into a Primitive by finding a parser for the key's type
 * URL. Its contents live in a KeyRegistrySnapshot held in an AtomicReference, and readers take the
 * current snapshot without locking. Each register method is synchronized on the instance: it
 * copies the snapshot into a MutableRegistry, adds one entry and publishes a new snapshot. Readers
 * therefore never see a half-built registry, and two registrations cannot drop each other's
 * entries.
 */
package app.crypto.registry;

import proto.OutputPrefixType;

import keytype.KeyTypeProto;

import errors.KeyException;

import mutable.MutableRegistry;

import primitives.Primitive;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

public final class KeyRegistry {

    public static final KeyRegistry INSTANCE = new KeyRegistry();

    public final AtomicReference registry;

    public KeyRegistry() {
        super();
        MutableRegistry tmp = new MutableRegistry(20);
        KeyRegistrySnapshot snapshot = new KeyRegistrySnapshot(tmp);
        this.registry = new AtomicReference<>(snapshot);
    }

    public final Primitive getPrimitive(KeyData keyData) throws GeneralSecurityException {
        AtomicReference registry = this.registry;
        KeyRegistrySnapshot snapshot = (KeyRegistrySnapshot) registry.get();
        KeyTypeProto keyTypeProto;
        // The lookup key pairs the KeyData class with the key's type URL. The same pair is rebuilt
        // below for the second lookup.
        KeyIdentifier keyIdentifier = new KeyIdentifier(KeyData.class, keyTypeProto = (KeyTypeProto) keyData.typeUrl);
        // This check uses the snapshot read just above. When the type is unknown, no parser is
        // consulted.
        if (!snapshot.keyParsers.containsKey(keyIdentifier)) {
            // no parser for this key type: hand out a legacy placeholder
            try {
                if (false) {
                    throw (GeneralSecurityException) null;
                }
                LegacyProtoPrimitive legacy = new LegacyProtoPrimitive();
                ((OutputPrefixType) keyData.outputPrefixType).ordinal();
                return legacy;
            } catch (GeneralSecurityException generalSecurityException) {
                throw new KeyException("Creating a LegacyProtoKey failed", generalSecurityException);
            }
        }
        // Reads the registry again, so the parser comes from the newest snapshot. If the type is
        // missing from that snapshot, the method throws GeneralSecurityException that names the
        // identifier.
        KeyRegistrySnapshot current = (KeyRegistrySnapshot) registry.get();
        KeyIdentifier keyIdentifier1 = new KeyIdentifier(KeyData.class, keyTypeProto);
        HashMap keyParsers = current.keyParsers;
        if (!keyParsers.containsKey(keyIdentifier1)) {
            throw new GeneralSecurityException("No Key Parser for requested key type " + keyIdentifier1 + " available");
        }
        return ((KeyParserEntry) keyParsers.get(keyIdentifier1)).parser.createPrimitive(keyData);
    }

    /**
     * Copy-on-write: a new MutableRegistry is built from the current snapshot, one parser is added
     * and the result is frozen into a new snapshot.
     */
    public final synchronized void registerKeyParser(KeyParserEntry entry) {
        MutableRegistry mutableRegistry = new MutableRegistry((KeyRegistrySnapshot) this.registry.get());
        mutableRegistry.addKeyParser(entry);
        KeyRegistrySnapshot snapshot = new KeyRegistrySnapshot(mutableRegistry);
        // A plain set is enough because every writer holds this object's monitor; a reader sees
        // either the old snapshot or the new one.
        this.registry.set(snapshot);
    }

    /**
     * Same copy-and-publish pattern, adding a key manager entry.
     */
    public final synchronized void registerKeyManager(KeyManagerEntry entry) {
        MutableRegistry mutableRegistry = new MutableRegistry((KeyRegistrySnapshot) this.registry.get());
        mutableRegistry.addKeyManager(entry);
        KeyRegistrySnapshot snapshot = new KeyRegistrySnapshot(mutableRegistry);
        this.registry.set(snapshot);
    }

    /**
     * Same copy-and-publish pattern, adding a key type.
     */
    public final synchronized void registerKeyType(ProtoKeyType keyType) {
        MutableRegistry mutableRegistry = new MutableRegistry((KeyRegistrySnapshot) this.registry.get());
        mutableRegistry.addKeyType(keyType);
        KeyRegistrySnapshot snapshot = new KeyRegistrySnapshot(mutableRegistry);
        this.registry.set(snapshot);
    }

    /**
     * Same copy-and-publish pattern, adding a primitive class.
     */
    public final synchronized void registerKeyTypeInfo(PrimitiveClassKey info) {
        MutableRegistry mutableRegistry = new MutableRegistry((KeyRegistrySnapshot) this.registry.get());
        mutableRegistry.addPrimitiveClass(info);
        KeyRegistrySnapshot snapshot = new KeyRegistrySnapshot(mutableRegistry);
        this.registry.set(snapshot);
    }

}
