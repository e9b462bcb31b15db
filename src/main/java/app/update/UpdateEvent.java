package app.update;

/**
 * Describes update state.
 */
public enum UpdateEvent {
	/**
	 * User has refused to update.
	 */
	USER_CANCELED,

	/**
	 * Update is running in background.
	 */
	UPDATING_BACKGROUND,

	/**
	 * Update finished in foreground.
	 */
	UPDATED_FOREGROUND
}
