/*
 * Immutable ClientEvent that reports the seconds remaining together with the threshold that raised
 * the warning, and is compared and printed by both fields.
 */
package app.voice.session;

public final class TimeWarning implements ClientEvent {
	public final int remainingSeconds;
	public final int threshold;

	public TimeWarning(int remainingSeconds, int threshold) {
		this.remainingSeconds = remainingSeconds;
		this.threshold = threshold;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof TimeWarning)) {
			return false;
		}
		TimeWarning timeWarning = (TimeWarning) obj;
		if (this.remainingSeconds != timeWarning.remainingSeconds) {
			return false;
		}
		return this.threshold == timeWarning.threshold;
	}

	@Override
	public final int hashCode() {
		// With remaining 30 and threshold 60 the hash is 30*31+60 = 990, so the order of the
		// fields matters.
		return Integer.hashCode(this.threshold) + (Integer.hashCode(this.remainingSeconds) * 31);
	}

	@Override
	public final String toString() {
		return "TimeWarning(remainingSeconds=" + this.remainingSeconds + ", threshold=" + this.threshold + ")";
	}
}
