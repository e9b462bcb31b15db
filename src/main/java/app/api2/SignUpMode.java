/*
 * Sign-up modes HIDDEN, OPTIONAL and REQUIRED, with codes 1 to 3.
 */
package app.api2;

public enum SignUpMode
{
	HIDDEN(1),
	OPTIONAL(2),
	REQUIRED(3)
	;

	private SignUpMode(int _code)
	{
		code = _code;
	}

	public final int code;
}
