/*
 * Carries one primitive class; KeyRegistry.registerKeyTypeInfo adds it to the registry.
 */
package app.crypto.registry;

public final class PrimitiveClassKey {
    public final Class primitiveClass;

    public PrimitiveClassKey(Class primitiveClass) {
        super();
        this.primitiveClass = primitiveClass;
    }

}
