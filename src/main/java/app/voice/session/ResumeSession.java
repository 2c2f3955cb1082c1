/*
 * ConnectionConfig that asks to reconnect to an existing session by its id. Equality and the hash
 * use only that id, and toString prints it under the label Resume.
 */
package app.voice.session;

import B0.r_2;

public final class ResumeSession implements ConnectionConfig {
	public final int voiceSessionId;

	public ResumeSession(int voiceSessionId) {
		this.voiceSessionId = voiceSessionId;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ResumeSession)) {
			return false;
		}
		return this.voiceSessionId == ((ResumeSession) obj).voiceSessionId;
	}

	@Override
	public final int hashCode() {
		return Integer.hashCode(this.voiceSessionId);
	}

	@Override
	public final String toString() {
		return r_2.m(new StringBuilder("Resume(voiceSessionId="), this.voiceSessionId, ")");
	}
}
