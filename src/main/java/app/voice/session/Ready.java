/*
 * Immutable ClientEvent that reports the session id, the seconds remaining and whether an earlier
 * session was resumed, and is compared, hashed and printed over all three fields.
 */
package app.voice.session;

import B0.r_2;

public final class Ready implements ClientEvent {
	public final int voiceSessionId;
	public final int remainingSeconds;
	public final boolean resumed;

	public Ready(int voiceSessionId, int remainingSeconds, boolean resumed) {
		this.voiceSessionId = voiceSessionId;
		this.remainingSeconds = remainingSeconds;
		this.resumed = resumed;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof Ready)) {
			return false;
		}
		Ready ready = (Ready) obj;
		if (this.voiceSessionId != ready.voiceSessionId) {
			return false;
		}
		if (this.remainingSeconds != ready.remainingSeconds) {
			return false;
		}
		return this.resumed == ready.resumed;
	}

	@Override
	public final int hashCode() {
		// The session id times 31 goes to a helper with the remaining seconds, and the boolean
		// hash is added on top, so the hash covers the same three fields that equals compares.
		return Boolean.hashCode(this.resumed) + t.f0_2.c(this.remainingSeconds, Integer.hashCode(this.voiceSessionId) * 31, 31);
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder("Ready(voiceSessionId=");
		sb.append(this.voiceSessionId);
		sb.append(", remainingSeconds=");
		sb.append(this.remainingSeconds);
		sb.append(", resumed=");
		return r_2.o(sb, this.resumed, ")");
	}
}
