/*
 * ConnectionConfig that asks for a new session of the given assistant type. Equality and the hash
 * use only the type id, and toString labels the object as New rather than by its class name.
 */
package app.voice.session;

import B0.r_2;

public final class NewSession implements ConnectionConfig {
	public final int voiceAssistantTypeId;

	public NewSession(int voiceAssistantTypeId) {
		this.voiceAssistantTypeId = voiceAssistantTypeId;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof NewSession)) {
			return false;
		}
		return this.voiceAssistantTypeId == ((NewSession) obj).voiceAssistantTypeId;
	}

	@Override
	public final int hashCode() {
		return Integer.hashCode(this.voiceAssistantTypeId);
	}

	@Override
	public final String toString() {
		return r_2.m(new StringBuilder("New(voiceAssistantTypeId="), this.voiceAssistantTypeId, ")");
	}
}
