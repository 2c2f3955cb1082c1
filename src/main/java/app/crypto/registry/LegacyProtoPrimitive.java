package app.crypto.registry;

import primitives.Primitive;

/**
 * Placeholder class meant to indicate the primitive of a key of a type that is not in the registry
 */
public final class LegacyProtoPrimitive extends Primitive {
}
