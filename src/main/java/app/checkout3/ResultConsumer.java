/*
 * Callback for a StopsPresenter: kind 0 reads a PlaceResult into minimumEnforced, while any other
 * kind ignores its value and refreshes the stops.
 */
package app.checkout3;

import app.api2.Visibility;
import app.functional.ValueConsumer;
import app.places.PlaceResult;

public final class ResultConsumer implements ValueConsumer
{
	public final int kind;
	public final StopsPresenter owner;
	
	public ResultConsumer(StopsPresenter owner, int kind)
	{
		this.kind = kind;
		this.owner = owner;
	}
	
	
	@Override
	public final void accept(Object param1)
	{
		switch(kind)
		{
			case 0:
			{
				PlaceResult o1 = (PlaceResult)param1;
				// A null or EMPTY result counts as enforcing the minimum; otherwise only REQUIRED
				// destination mode does.
				owner.minimumEnforced = (o1 == null || o1 == PlaceResult.EMPTY || o1.region.info.destinationAddressMode == Visibility.REQUIRED);
				return;
			}
			default:
				owner.refreshStops();
				return;
		}
	}
}
