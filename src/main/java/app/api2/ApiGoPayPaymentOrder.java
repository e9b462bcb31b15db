/*
 * Extends ApiPaymentOrder with an optional paymentLink string in tag 19, under type id 1360.
 * Parsing, writing and printing each handle tag 19 here and defer everything else to the parent.
 */
package app.api2;

import app.config5.ModeSource;
import app.printing.FieldPrinterFactory;
import app.wire.MessageReader;
import app.proto.ExtensionRegistry;
import app.format.TextBuilder;
import app.io.MessageWriter;
import java.io.IOException;

public final class ApiGoPayPaymentOrder extends ApiPaymentOrder
{
	@Override
	public int getId()
	{
		return 1360;
	}

	@Override
	public void writeTo(MessageWriter out, boolean opt, Class c)
		throws IOException
	{
		// Any other class restriction is handed to the parent's writeTo, which decides how to
		// write or reject it.
		if ((c != null && !c.equals(ApiGoPayPaymentOrder.class))) {
			super.writeTo(out, opt, c);
			return;
		}
		out.writeInt(1, 1360);
		writeFields(out, opt, c);
	}

	@Override
	public void writeFields(MessageWriter out, boolean opt, Class c)
		throws IOException
	{
		// Clearing c for this class passes null to the parent, the same as an unrestricted write.
		// A parent class restriction stays set, so paymentLink is left out: c =
		// ApiPaymentOrder.class writes no tag 19.
		if (c != null && c.equals(ApiGoPayPaymentOrder.class))
			c = null;
		super.writeFields(out, opt, c);
		if (c == null) {
			if (paymentLink != null) out.writeString(19, paymentLink);
		}
	}

	@Override
	public boolean readField(MessageReader in, ExtensionRegistry r, int tag)
		throws IOException
	{
		switch (tag) {
		case 19:
			paymentLink = in.readString();
			return (true);
		}
		return (super.readField(in, r, tag));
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
		tb.append("ApiGoPayPaymentOrder{");
		if (modes.isEnabled()) {
			tb.append("..}");
			return;
		}
		super.appendFieldsTo(tb, modes);
		final var fd = FieldPrinterFactory.appendSeparator(tb, ", ", tb, modes);
		fd.appendStringField(19, "paymentLink", paymentLink);
		tb.append("}");
	}

	public String paymentLink;
}
