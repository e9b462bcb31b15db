/*
 * A Stripe variant of AddCardInfo with type id 654 and no fields of its own; it writes and prints
 * the parent's fields under its own id.
 */
package app.api2;

import app.config5.ModeSource;
import app.format.TextBuilder;
import app.io.MessageWriter;
import java.io.IOException;

public final class StripeAddCardInfo extends AddCardInfo
{
	@Override
	public int getId()
	{
		return 654;
	}

	@Override
	public void writeTo(MessageWriter out, boolean opt, Class c)
		throws IOException
	{
		// For c = AddCardInfo.class, the parent's writeTo writes id 649, and its writeFields call
		// reaches the override below, which keeps c.
		if ((c != null && !c.equals(StripeAddCardInfo.class))) {
			super.writeTo(out, opt, c);
			return;
		}
		out.writeInt(1, 654);
		writeFields(out, opt, c);
	}

	@Override
	public void writeFields(MessageWriter out, boolean opt, Class c)
		throws IOException
	{
		if (c != null && c.equals(StripeAddCardInfo.class))
			c = null;
		super.writeFields(out, opt, c);
	}

	@Override
	public String toString()
	{
		var tb = new TextBuilder();
		appendFieldsTo(tb, ModeSource.MODE_PRIMARY);
		return (tb.toString());
	}

	@Override
	public void appendFieldsTo(TextBuilder tb, ModeSource modes)
	{
		tb.append("StripeAddCardInfo{");
		if (modes.isEnabled()) {
			tb.append("..}");
			return;
		}
		super.appendFieldsTo(tb, modes);
		tb.append(", ");
		tb.append("}");
	}
}
