/*
 * Two activity modes, declared without explicit wire codes.
 */
package app.api2;

public enum ActivityMode
{
	ACTIVITY,

	SUPPLY_AND_DEMAND
	;
}
