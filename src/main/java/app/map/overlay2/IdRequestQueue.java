/*
 * Holds at most one named request in the requests cell, keyed by an integer id, and drops requests
 * that have lost their name. enqueue and its aliases set a new NamedId. clearId and its aliases
 * keep the id but clear the name, and binding a view discards such a nameless value.
 */
package app.map.overlay2;

import java.util.function.Supplier;

import app.filter.ValueFilter;
import app.presenter2.BasePresenter;
import app.payment.ValueExtractor;
import app.presenter3.PropertyCell;
import app.selection.SelectableView;
import app.ui.SelectionListener;
import richtext.spans.SpanAttributeSetter;

public final class IdRequestQueue extends CellPresenter
{
	public final PropertyCell requests;
	/** Each answer to a shown request, as SimpleEntry(request id, whether it was accepted). */
	public final app.subjects.EventSubject requestEvents = new app.subjects.EventSubject();

	public IdRequestQueue(final BasePresenter host, final ValueExtractor valueExtractor, final ValueFilter config)
	{
		super(host, valueExtractor, config);
		requests = createProperty(new SpanAttributeSetter(this, 10));
	}

	@Override
	public final void clearValueAndNotify(final Object o)
	{
		super.bindView(((SelectableView)o));
		final NamedId id = (NamedId)requests.value;
		// A value with a null name, left by clearId, is dropped so the newly bound view starts
		// with no request.
		if((id != null) && (id.name == null))
		{
			requests.update(null);
		}
	}

	@Override
	public final void bindListener(final SelectionListener selectionListener)
	{
		super.bindView((SelectableView)selectionListener);
		final NamedId id = (NamedId)requests.value;
		if((id != null) && (id.name == null))
		{
			requests.update(null);
		}
	}

	public final void clearId()
	{
		final NamedId value = (NamedId)requests.value;
		if(value != null)
		{
			requests.update(new NamedId(value.id, null));
		}
	}

	public final void enqueue(final Supplier supplier, final Integer n)
	{
		final String s = (String)supplier.get();
		// Without an explicit id, the text's hashCode is used, so the same text always gets the
		// same id: "abc" gives 96354. A null text with no id throws NullPointerException.
		int hashCode = 0;
		Integer value;
		if(n == null)
		{
			hashCode = s.hashCode();
			value = hashCode;
		}
		else
		{
			value = n;
		}
		requests.update(new NamedId(value, s));
	}

	// The same two actions under the names other presenters call them by.

	public final void subscribe(final Supplier supplier, final Integer n)
	{
		enqueue(supplier, n);
	}

	public final void request(final Supplier supplier, final Integer n)
	{
		enqueue(supplier, n);
	}

	public final void stop()
	{
		clearId();
	}

	public final void clear()
	{
		clearId();
	}

	public final void show(final Supplier supplier, final Integer n)
	{
		enqueue(supplier, n);
	}

	public final void hide()
	{
		clearId();
	}
}
