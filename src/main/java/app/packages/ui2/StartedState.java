/*
 * Immutable holder of one boolean with value equality: equals and hashCode both use only
 * habitsNext.
 */
package app.packages.ui2;

/**
 * Value class for the started state.
 *
 * @param habitsNext whether habits come next
 **/
public final class StartedState {
	public final boolean habitsNext;

	public StartedState(boolean habitsNext) {
		this.habitsNext = habitsNext;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof StartedState)) {
			return false;
		}
		StartedState other = (StartedState) obj;
		return this.habitsNext == other.habitsNext;
	}

	@Override
	public final int hashCode() {
		return Boolean.hashCode(this.habitsNext);
	}

	@Override
	public final String toString() {
		// Prints as, for example, Started(habitsNext=true), using Started rather than the class
		// name.
		return "Started(habitsNext=" + this.habitsNext + ')';
	}
}
