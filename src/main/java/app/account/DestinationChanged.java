/*
 * A ContentState value carrying one AccountDestination; equality, hashing and text all derive from
 * that single field.
 */
package app.account;

public final class DestinationChanged implements ContentState {
    public final AccountDestination destination;

    public DestinationChanged(AccountDestination destination) {
        this.destination = destination;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DestinationChanged)) {
            return false;
        }
        DestinationChanged other = (DestinationChanged) obj;
        return this.destination == other.destination;
    }

    @Override
    public final int hashCode() {
        // This dereferences destination, so a null destination throws NullPointerException here
        // while equals still accepts it.
        return this.destination.hashCode();
    }

    @Override
    public final String toString() {
        // The text is labelled Changed, not with the class name, e.g.
        // Changed(destination=REGISTER).
        return "Changed(destination=" + this.destination + ")";
    }
}
