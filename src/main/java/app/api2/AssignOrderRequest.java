/*
 * Asks to assign an order to an assignee, as type id 514 with two required EntityId fields:
 * orderId in tag 2 and assigneeId in tag 3. writeTo throws MissingFieldException unless both are
 * set, and isInitialized reports the same condition.
 */
package app.api2;

import app.config5.ModeSource;
import app.text.LocationFilter;
import app.messages.EntityId;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.proto.ExtensionRegistry;
import app.strings.TextFormatter;
import app.format.TextBuilder;
import app.io.MessageWriter;
import java.io.IOException;

public final class AssignOrderRequest implements Message2
{
	public AssignOrderRequest() {
	}

	@Override
	public int getId()
	{
		return 514;
	}

	@Override
	public void writeTo(MessageWriter out, boolean opt, Class c)
		throws IOException
	{
		if ((c != null && !c.equals(AssignOrderRequest.class)))
			throw new RuntimeException(TextFormatter.concat(String.valueOf(AssignOrderRequest.class), " does not extends ", String.valueOf(c)));
		out.writeInt(1, 514);
		if ((c == null || c.equals(AssignOrderRequest.class))) {
			if (orderId == null) throw new MissingFieldException("AssignOrderRequest", "orderId");
			// With opt set, the EntityId class is passed alongside each nested id; otherwise null
			// is passed.
			out.writeMessage(2, opt, opt ? EntityId.class : null, orderId);
			if (assigneeId == null) throw new MissingFieldException("AssignOrderRequest", "assigneeId");
			out.writeMessage(3, opt, opt ? EntityId.class : null, assigneeId);
		}
	}

	@Override
	public boolean isInitialized()
	{
		return (orderId != null && assigneeId != null);
	}

	@Override
	public boolean readField(MessageReader in, ExtensionRegistry r, int tag)
	{
		// Each tag reads one nested message through the registry and casts it to EntityId. A
		// repeated tag overwrites the earlier value, and unknown tags return false.
		switch (tag) {
		case 2:
			orderId = (EntityId)in.readMessage(r);
			return (true);
		case 3:
			assigneeId = (EntityId)in.readMessage(r);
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
		tb.append("AssignOrderRequest{");
		if (modes.isEnabled()) {
			tb.append("..}");
			return;
		}
		// Required fields carry the * marker in the text form.
		final var fd = new LocationFilter(3, tb, modes);
		fd.appendMessageField(2, "orderId*", orderId);
		fd.appendMessageField(3, "assigneeId*", assigneeId);
		tb.append("}");
	}

	public EntityId orderId;
	public EntityId assigneeId;
}
