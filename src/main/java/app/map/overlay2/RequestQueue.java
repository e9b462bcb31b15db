/*
 * Keeps the latest message-bar request in the requests cell. enqueue and each of its aliases build
 * a MessageBarState from the supplied text, a flag and an extra long value.
 */
package app.map.overlay2;

import java.util.function.Supplier;

import app.filter.ValueFilter;
import app.presenter2.BasePresenter;
import app.payment.ValueExtractor;
import app.presenter3.PropertyCell;
import richtext.spans.SpanAttributeSetter;

public final class RequestQueue extends CellPresenter
{
	public final PropertyCell requests;

	public RequestQueue(final BasePresenter host, final ValueExtractor valueExtractor, final ValueFilter config)
	{
		super(host, valueExtractor, config);
		requests = createProperty(new SpanAttributeSetter(this, 8));
	}

	public final void enqueue(final Supplier supplier, final boolean b, final long extra)
	{
		final String s = (String)supplier.get();
		// The text's hashCode serves as its id, so equal texts share one id; a null text throws
		// NullPointerException.
		requests.update(new MessageBarState(s, s.hashCode(), b, extra));
	}

	// enqueue under the names other presenters call it by.

	public final void postDelayed(final Supplier supplier, final boolean b, final long extra)
	{
		enqueue(supplier, b, extra);
	}

	public final void schedule(final Supplier supplier, final boolean b, final long extra)
	{
		enqueue(supplier, b, extra);
	}

	public final void show(final Supplier supplier, final boolean b, final long extra)
	{
		enqueue(supplier, b, extra);
	}
}
