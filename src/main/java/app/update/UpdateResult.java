package app.update;

/**
 * Result of update checking.
 */
public enum UpdateResult {
	/**
	 * Outcomes of an update check; OPENED_STORE is what variant 0 of UpdateResultSupplier returns.
	 */
	UPDATED,
	UPDATING,
	USER_CANCELLED,
	OPENED_STORE,
	FAILED
}
