/*
 * Four rejection reasons, each carrying a fixed numeric code from 1 to 4.
 */
package app.api2;

public enum OrderRejectionReason {

	COMPANY_NOT_MATCH(1),
	DRIVER_NOT_ASSIGNED(2),
	ORDER_NOT_BEEN_STARTED_YET(3),
	ORDER_NOT_FOUND(4),;

	public final int code;

	OrderRejectionReason(final int code) {
		this.code = code;
	}
}
