/*
 * Immutable ClientEvent value that carries a turn number, an interrupted flag and a latency in
 * milliseconds, and is compared, hashed and printed field by field.
 */
package app.voice.session;

import B0.r_2;

public final class AssistantDone implements ClientEvent {
	public final int turn;
	public final boolean interrupted;
	public final int latencyMs;

	/**
	 * The parameters come in the order turn, latencyMs, interrupted, which differs from the field
	 * order, so positional callers must pass the latency second.
	 */
	public AssistantDone(int turn, int latencyMs, boolean interrupted) {
		this.turn = turn;
		this.interrupted = interrupted;
		this.latencyMs = latencyMs;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof AssistantDone)) {
			return false;
		}
		AssistantDone assistantDone = (AssistantDone) obj;
		if (this.turn != assistantDone.turn) {
			return false;
		}
		if (this.interrupted != assistantDone.interrupted) {
			return false;
		}
		return this.latencyMs == assistantDone.latencyMs;
	}

	@Override
	public final int hashCode() {
		// Combines the turn and interrupted values through a helper and then adds the latency, so
		// instances that equals treats as equal, with the same three fields, get the same hash.
		return Integer.hashCode(this.latencyMs) + t.f0_2.e(Integer.hashCode(this.turn) * 31, 31, this.interrupted);
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder("AssistantDone(turn=");
		sb.append(this.turn);
		sb.append(", interrupted=");
		sb.append(this.interrupted);
		sb.append(", latencyMs=");
		return r_2.m(sb, this.latencyMs, ")");
	}
}
