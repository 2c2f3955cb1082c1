/*
 * Process-wide lookup from a wrapper class to the input primitive class that its wrapper accepts.
 * It uses copy-on-write: readers take the RegistrySnapshot from an AtomicReference without
 * locking. The synchronized registerInputPrimitive copies the snapshot into an AudioQueue, adds
 * one entry and publishes a new snapshot.
 */
package app.crypto.registry;

import audio.AudioQueue;

import primitives.PrimitiveWrapper;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

public final class PrimitiveWrapperRegistry {

    public static final PrimitiveWrapperRegistry INSTANCE = new PrimitiveWrapperRegistry();

    public final AtomicReference registry;

    public PrimitiveWrapperRegistry() {
        super();
        AudioQueue tmp = new AudioQueue(28, (byte) 0);
        RegistrySnapshot snapshot = new RegistrySnapshot(tmp);
        this.registry = new AtomicReference<>(snapshot);
    }

    public final Class getInputPrimitiveClass(Class wrapperClass) throws GeneralSecurityException {
        HashMap wrappers = ((RegistrySnapshot) this.registry.get()).wrappers;
        // An unregistered wrapper class raises GeneralSecurityException that names the class.
        if (!wrappers.containsKey(wrapperClass)) {
            throw new GeneralSecurityException("No input primitive class for " + wrapperClass + " available");
        }
        // The value stored for the class is cast to PrimitiveWrapper here.
        return ((PrimitiveWrapper) wrappers.get(wrapperClass)).getInputPrimitiveClass();
    }

    public final synchronized void registerInputPrimitive(PrimitiveWrapperEntry entry) {
        AudioQueue audioQueue = new AudioQueue((RegistrySnapshot) this.registry.get());
        audioQueue.addWrapper(entry);
        RegistrySnapshot snapshot = new RegistrySnapshot(audioQueue);
        // Only writers hold the monitor, so a plain set publishes the new snapshot whole.
        this.registry.set(snapshot);
    }

}
