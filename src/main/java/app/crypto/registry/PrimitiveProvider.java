/*
 * Builds a Primitive from KeyData and throws GeneralSecurityException when it cannot.
 */
package app.crypto.registry;

import java.security.GeneralSecurityException;

import primitives.Primitive;

public interface PrimitiveProvider {

    Primitive createPrimitive(KeyData keyData) throws GeneralSecurityException;
}
