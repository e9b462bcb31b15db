/*
 * Presenter base that connects a subscribable view to its state flow. On bind the view gets an
 * ActionConsumer that reports its values; on unbind it is unsubscribed before the superclass
 * clears the binding.
 */
package app.map.overlay2;

import java.util.function.Function;

import app.checkout3.ActionConsumer;
import app.core.BaseHandler;
import app.factories.IndexedFactory;
import app.presenter3.StateSource;
import app.ui.Subscribable;
import app.subjects.EventSubject;

public abstract class MapOverlayBase extends ConvertingPresenter implements StateSource
{
	public final EventSubject callbacks;

	public MapOverlayBase(final BaseHandler context, final Function converter)
	{
		super(context, converter, new IndexedFactory(6));
		// The view reports its values on updates (ActionConsumer 24): they are the state flow.
		callbacks = updates;
	}

	@Override
	public final void setValueAndNotify(final Object o)
	{
		final Subscribable object = (Subscribable)o;
		super.setValueAndNotify(object);
		object.subscribe(new ActionConsumer(this, 24));
	}

	@Override
	public final void clearValueAndNotify(final Object o)
	{
		final Subscribable object = (Subscribable)o;
		// Unsubscribing first stops the old view from reporting after it is unbound.
		object.subscribe(null);
		super.clearValueAndNotify(object);
	}

	@Override
	public final EventSubject getStateFlow()
	{
		return callbacks;
	}
}
