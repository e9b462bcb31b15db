package app.update;

/**
 * Priority of an update.
 */
public enum UpdatePriority {
	/**
	 * Mandatory
	 */
	REQUIRED,

	/**
	 * Recommended
	 */
	RECOMMENDED
}
