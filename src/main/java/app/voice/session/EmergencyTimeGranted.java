/*
 * Immutable ClientEvent value that pairs the seconds just granted with the seconds still
 * remaining, and is compared, hashed and printed by both fields.
 */
package app.voice.session;

public final class EmergencyTimeGranted implements ClientEvent {
    public final int grantedSeconds;
    public final int remainingSeconds;

    public EmergencyTimeGranted(int grantedSeconds, int remainingSeconds) {
        this.grantedSeconds = grantedSeconds;
        this.remainingSeconds = remainingSeconds;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmergencyTimeGranted)) {
            return false;
        }
        EmergencyTimeGranted emergencyTimeGranted = (EmergencyTimeGranted) obj;
        return this.grantedSeconds == emergencyTimeGranted.grantedSeconds && this.remainingSeconds == emergencyTimeGranted.remainingSeconds;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so granted 10 and remaining 5 hash to 10*31+5 =
        // 315, while granted 5 and remaining 10 hash to 165.
        return Integer.hashCode(this.remainingSeconds) + (Integer.hashCode(this.grantedSeconds) * 31);
    }

    @Override
    public final String toString() {
        return "EmergencyTimeGranted(grantedSeconds=" + this.grantedSeconds + ", remainingSeconds=" + this.remainingSeconds + ")";
    }
}
