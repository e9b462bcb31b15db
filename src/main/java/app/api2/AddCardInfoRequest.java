/*
 * Carries a list of payment gateway ids as repeated field 2 under type id 647. It has no required
 * fields, so isInitialized always returns true.
 */
package app.api2;

import app.config5.ModeSource;
import app.text.LocationFilter;
import app.messages.EntityId;
import app.wire.Message2;
import app.wire.MessageReader;
import app.proto.ExtensionRegistry;
import app.strings.TextFormatter;
import app.format.TextBuilder;
import app.io.MessageWriter;
import java.io.IOException;
import java.util.ArrayList;

public final class AddCardInfoRequest implements Message2
{
	public AddCardInfoRequest() {
	}

	@Override
	public int getId()
	{
		return 647;
	}

	@Override
	public void writeTo(MessageWriter out, boolean opt, Class c)
		throws IOException
	{
		if ((c != null && !c.equals(AddCardInfoRequest.class)))
			throw new RuntimeException(TextFormatter.concat(String.valueOf(AddCardInfoRequest.class), " does not extends ", String.valueOf(c)));
		out.writeInt(1, 647);
		if ((c == null || c.equals(AddCardInfoRequest.class))) {
			// A null list writes nothing but the type id, and so does an empty list; otherwise
			// each element becomes its own tag 2 entry, in list order.
			if (paymentGatewayIds != null) {
				for (final var e: paymentGatewayIds) {
					out.writeMessage(2, opt, opt ? EntityId.class : null, e);
				}
			}
		}
	}

	@Override
	public boolean isInitialized()
	{
		return true;
	}

	@Override
	public boolean readField(MessageReader in, ExtensionRegistry r, int tag)
	{
		switch (tag) {
		case 2:
			// The list is created on the first tag 2 read, so each occurrence appends one id;
			// input with no tag 2 leaves the field null.
			if (paymentGatewayIds == null) paymentGatewayIds = new ArrayList<>();
			paymentGatewayIds.add((EntityId)in.readMessage(r));
			return (true);
		}
		return (false);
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
		tb.append("AddCardInfoRequest{");
		if (modes.isEnabled()) {
			tb.append("..}");
			return;
		}
		final var fd = new LocationFilter(3, tb, modes);
		fd.appendMessageListField(2, "paymentGatewayIds", paymentGatewayIds);
		tb.append("}");
	}

	public java.util.ArrayList<EntityId> paymentGatewayIds;
}
