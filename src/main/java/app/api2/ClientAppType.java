/*
 * Kinds of client application, each with a fixed integer code from 1 to 6.
 */
package app.api2;

public enum ClientAppType {
	
	PASSENGER_APP		( 1 ),
	DISPATCH_PANEL	( 2 ),
	OUT_API					( 3 ),
	BUTTON_APP			( 4 ),
	DRIVER_APP			( 5 ),
	DISPATCH_API		( 6 );
	
	/**
	 * Enum property
	 */
	public final int code;
	
	private ClientAppType(int code) {
		this.code = code;
	}
}
