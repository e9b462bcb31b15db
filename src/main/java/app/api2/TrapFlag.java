/*
 * Two trap flags, each carrying an explicit integer code, 0 and 1.
 */
package app.api2;

public enum TrapFlag
{
	DRIVER_CHANGE_ORDER_STATUS_HANG_TRAP(0),
	OBSOLETE_MEMORY_ACTOR_QUEUES_STATE_LOGGING(1),
	;

	public final int code;

	TrapFlag(int code) {
		this.code = code;
	}

}
