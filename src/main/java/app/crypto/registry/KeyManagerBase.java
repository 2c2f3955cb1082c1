/*
 * Base for a key type's manager. It maps each primitive class to the one factory that builds that
 * primitive from a parsed key, and declares the hooks a concrete manager supplies for its type
 * URL, format, parsing and validation. The factory map is filled once in the constructor and then
 * wrapped read-only, so getPrimitive only reads it.
 */
package app.crypto.registry;

import proto.OutputPrefixType;

import formats.KeyFormat;

import crypto.keyset.PrimitiveFactory;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.MessageLite;
import com.google.crypto.tink.shaded.protobuf.ByteString;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class KeyManagerBase {
    public final Class keyClass;
    public final Class primitiveClass;
    public final Map factories;

    /**
     * Factories are checked one at a time, and the first repeated primitive class throws before
     * the map is published. Example: factories for A then A throw, while A then B map both.
     */
    public KeyManagerBase(Class keyClass, PrimitiveFactory... factories) {
        super();
        this.keyClass = keyClass;
        HashMap tmp = new HashMap<>();
        for (PrimitiveFactory primitiveFactory : factories) {
            boolean containsKey = tmp.containsKey(primitiveFactory.primitiveClass);
            Class factoryClass = primitiveFactory.primitiveClass;
            if (containsKey) {
                throw new IllegalArgumentException(
                    "KeyTypeManager constructed with duplicate factories for primitive " + factoryClass.getCanonicalName());
            }
            tmp.put(factoryClass, primitiveFactory);
        }
        // The first factory decides the default primitive class. With no factories there is
        // nothing to build, and Void.class stands in.
        if (factories.length > 0) {
            this.primitiveClass = factories[0].primitiveClass;
        } else {
            this.primitiveClass = Void.class;
        }
        this.factories = Collections.unmodifiableMap(tmp);
    }

    public final Object getPrimitive(MessageLite key, Class primitiveClass) throws GeneralSecurityException {
        PrimitiveFactory factory = (PrimitiveFactory) this.factories.get(primitiveClass);
        // An unknown primitive class raises IllegalArgumentException, not
        // GeneralSecurityException, so callers that catch only the latter will not see it.
        if (factory == null) {
            throw new IllegalArgumentException(
                "Requested primitive class " + primitiveClass.getCanonicalName() + " not supported.");
        }
        return factory.create(key);
    }

    public abstract String getKeyTypeUrl();

    public abstract KeyFormat keyFormat();

    public abstract OutputPrefixType keyFormatProto();

    public abstract MessageLite parseKey(ByteString byteString) throws InvalidProtocolBufferException;

    /**
     * Returns 1 unless a subclass overrides it.
     */
    public int getVersion() {
        return 1;
    }

    public abstract void validateKey(MessageLite key) throws GeneralSecurityException;
}
