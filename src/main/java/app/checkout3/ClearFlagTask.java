/*
 * Runs as a callback that clears the owning CheckoutPresenter's processing flag; every kind value
 * does exactly the same thing.
 */
package app.checkout3;

import app.functional.ThrowingRunnable;

public final class ClearFlagTask implements ThrowingRunnable, io.reactivex.rxjava3.functions.Action
{
	public final int kind;
	public final CheckoutPresenter owner;
	
	public ClearFlagTask(CheckoutPresenter owner, int kind)
	{
		this.kind = kind;
		this.owner = owner;
	}
	
	
	@Override
	public final void run()
	{
		switch(kind)
		{
			case 0:
				owner.setProcessing(false);
				return;
			default:
				owner.setProcessing(false);
				return;
		}
	}
}
