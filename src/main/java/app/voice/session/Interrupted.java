/*
 * Immutable ClientEvent that names the turn that was interrupted. Equality and the hash depend
 * only on that number, so two instances for the same turn are interchangeable.
 */
package app.voice.session;

import B0.r_2;

public final class Interrupted implements ClientEvent {
    public final int turn;

    public Interrupted(int turn) {
        this.turn = turn;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Interrupted)) {
            return false;
        }
        return this.turn == ((Interrupted) obj).turn;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.turn);
    }

    @Override
    public final String toString() {
        return r_2.m(new StringBuilder("Interrupted(turn="), this.turn, ")");
    }
}
