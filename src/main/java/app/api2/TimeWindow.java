/*
 * Four time-window lengths, from fifteen minutes to an hour, without explicit codes.
 */
package app.api2;

public enum TimeWindow
{
	FIFTEEN_MINUTES,
	THIRTY_MINUTES,
	FORTY_FIVE_MINUTES,
	HOUR,
}
