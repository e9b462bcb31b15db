/*
 * Payment types whose codes 1, 2 and 6 PaymentGatewayInfo writes and reads.
 */
package app.api2;

public enum PaymentType2
{
	BY_CARD(1),
	BY_NATIVE_APPLE_PAY(2),
	BY_STRIPE_APPLE_PAY(6)
	;

	private PaymentType2(int code)
	{
		this.code = code;
	}

	public final int code;

}
