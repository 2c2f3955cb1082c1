/*
 * Pairs a primitive class with the KeyManager stored as its wrapper.
 * PrimitiveWrapperRegistry.registerInputPrimitive takes such an entry.
 */
package app.crypto.registry;

import managers.KeyManager;

public final class PrimitiveWrapperEntry {
    public final KeyManager wrapper;
    public final Class primitiveClass;

    public PrimitiveWrapperEntry(Class primitiveClass, KeyManager primitiveWrapper) {
        super();
        this.wrapper = primitiveWrapper;
        this.primitiveClass = primitiveClass;
    }
}
