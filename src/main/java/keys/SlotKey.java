/*
 * Immutable key that joins an object with slot, group, stamp and priority numbers, where -1 means
 * not set. Shorter constructors fill in -1 for the numbers they omit.
 */
package keys;

public final class SlotKey {
    public final Object key;
    public final int slot;
    public final int group;
    public final long stamp;
    public final int priority;

    /**
     * The key must not be null, because withKey, equals and hashCode all call methods on it.
     */
    public SlotKey(Object key) {
        this(-1L, key);
    }

    public SlotKey(long stamp, Object key) {
        this(key, -1, -1, stamp, -1);
    }

    public SlotKey(int priority, long stamp, Object key) {
        this(key, -1, -1, stamp, priority);
    }

    public SlotKey(Object key, int slot, int group, long stamp, int priority) {
        this.key = key;
        this.slot = slot;
        this.group = group;
        this.stamp = stamp;
        this.priority = priority;
    }

    /**
     * Returns the same instance when the new key equals the current one, so callers can compare by
     * reference to spot a real change. Otherwise it copies the other four fields.
     */
    public final SlotKey withKey(Object newKey) {
        if (this.key.equals(newKey)) {
            return this;
        }
        return new SlotKey(newKey, slot, group, stamp, priority);
    }

    public final boolean hasSlot() {
        return this.slot != -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SlotKey)) return false;
        SlotKey other = (SlotKey) o;
        return key.equals(other.key) &&
                this.slot == other.slot &&
                this.group == other.group &&
                this.stamp == other.stamp &&
                this.priority == other.priority;
    }

    @Override
    public final int hashCode() {
        // The stamp is cast to int, which keeps only its low 32 bits. Stamps that differ only in
        // their high bits can therefore collide, though equals still tells them apart.
        int h = key.hashCode() + 527;
        h = h * 31 + slot;
        h = h * 31 + group;
        h = h * 31 + (int) stamp;
        return h * 31 + priority;
    }
}
