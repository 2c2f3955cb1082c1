/*
 * Freezes the key managers and wrappers of an AudioQueue by copying both maps at construction.
 */
package app.crypto.registry;

import audio.AudioQueue;

import java.util.HashMap;

public final class RegistrySnapshot {
    public final HashMap keyManagers;
    public final HashMap wrappers;

    public RegistrySnapshot(AudioQueue audioQueue) {
        super();
        // These are shallow copies, so later additions to the AudioQueue do not show up in this
        // snapshot.
        this.keyManagers = new HashMap<>((HashMap) audioQueue.keyManagers);
        this.wrappers = new HashMap<>((HashMap) audioQueue.wrappers);
    }
}
