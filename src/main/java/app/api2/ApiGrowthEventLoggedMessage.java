/*
 * Records a named growth event with its time as a message with type id 2027: eventName in tag 1
 * and eventTime as a long in tag 2, both required. writeTo rejects any class restriction other
 * than its own, and readField sets one field per known tag. isInitialized checks the same two
 * fields that writeTo demands.
 */
package app.api2;

import app.config5.ModeSource;
import app.text.LocationFilter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.proto.ExtensionRegistry;
import app.strings.TextFormatter;
import app.format.TextBuilder;
import app.io.MessageWriter;
import java.io.IOException;

public final class ApiGrowthEventLoggedMessage implements Message2
{
	public ApiGrowthEventLoggedMessage() {
	}

	@Override
	public int getId()
	{
		return 2027;
	}

	@Override
	public void writeTo(MessageWriter out, boolean opt, Class c)
		throws IOException
	{
		if ((c != null && !c.equals(ApiGrowthEventLoggedMessage.class)))
			throw new RuntimeException(TextFormatter.concat(String.valueOf(ApiGrowthEventLoggedMessage.class), " does not extends ", String.valueOf(c)));
		out.writeInt(1, 2027);
		if ((c == null || c.equals(ApiGrowthEventLoggedMessage.class))) {
			// Each required field is checked right before it is written, so a null eventTime
			// throws after eventName is already in out.
			if (eventName == null) throw new MissingFieldException("ApiGrowthEventLoggedMessage", "eventName");
			out.writeString(1, eventName);
			if (eventTime == null) throw new MissingFieldException("ApiGrowthEventLoggedMessage", "eventTime");
			out.writeLong(2, eventTime);
		}
	}

	@Override
	public boolean isInitialized()
	{
		return (eventName != null && eventTime != null);
	}

	@Override
	public boolean readField(MessageReader in, ExtensionRegistry r, int tag)
		throws IOException
	{
		// Unknown tags return false and leave both fields untouched.
		switch (tag) {
		case 1:
			eventName = in.readString();
			return (true);
		case 2:
			eventTime = in.readLong();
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
		tb.append("ApiGrowthEventLoggedMessage{");
		if (modes.isEnabled()) {
			tb.append("..}");
			return;
		}
		final var fd = new LocationFilter(3, tb, modes);
		fd.appendStringField(1, "eventName*", eventName);
		fd.appendObjectField("eventTime*", 2, eventTime);
		tb.append("}");
	}

	public String eventName;
	public Long eventTime;
}
