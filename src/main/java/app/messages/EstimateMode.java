/*
 * Three estimate modes, each holding a fixed integer code from 0 to 2 in value.
 */
package app.messages;

public enum EstimateMode {
	BEST_GUESS(0), PESSIMISTIC(1), OPTIMISTIC(2);

	private EstimateMode(int value) {
		this.value = value;
	}

	public final int value;
}
