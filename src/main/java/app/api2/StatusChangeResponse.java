/*
 * Reports whether a status change succeeded, as type id 417 with a required success flag in tag 2
 * and an optional CreditError reason in tag 3. The reason travels as an enum code, is read back
 * through a switch in readField, and is printed with the other fields by appendFieldsTo.
 */
package app.api2;

import app.config5.ModeSource;
import app.text.LocationFilter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.wire.ParseException;
import app.proto.ExtensionRegistry;
import app.strings.TextFormatter;
import app.format.TextBuilder;
import app.io.MessageWriter;
import java.io.IOException;

public final class StatusChangeResponse implements Message2
{
	public StatusChangeResponse() {
	}

	@Override
	public int getId()
	{
		return 417;
	}

	@Override
	public void writeTo(MessageWriter out, boolean opt, Class c)
		throws IOException
	{
		if ((c != null && !c.equals(StatusChangeResponse.class)))
			throw new RuntimeException(TextFormatter.concat(String.valueOf(StatusChangeResponse.class), " does not extends ", String.valueOf(c)));
		out.writeInt(1, 417);
		if ((c == null || c.equals(StatusChangeResponse.class))) {
			if (success == null) throw new MissingFieldException("StatusChangeResponse", "success");
			out.writeBoolean(2, success);
			// NOT_ENOUGH_CREDIT is the only reason and is sent as 0
			if (reason != null) out.writeEnum(3, 0);
		}
	}

	@Override
	public boolean isInitialized()
	{
		// Only success is required, so a missing reason still counts as initialized.
		return (success != null);
	}

	@Override
	public boolean readField(MessageReader in, ExtensionRegistry r, int tag)
		throws ParseException
	{
		switch (tag) {
		case 2:
			success = in.readBoolean();
			return (true);
		case 3:
			{
				CreditError o;
				// Code 0 becomes NOT_ENOUGH_CREDIT and any other code sets reason to null. A write
				// followed by a read therefore gives back NOT_ENOUGH_CREDIT for any non-null
				// reason.
				switch (in.readEnum()) {
				case 0:
					o = CreditError.NOT_ENOUGH_CREDIT; break;
				default:
					o = null; break;
				}
				reason = o;
			}
			return (true);
		}
		return (false);
	}

	@Override
	public String toString()
	{
		final var tb = new TextBuilder();
		appendFieldsTo(tb, ModeSource.MODE_PRIMARY);
		return (tb.toString());
	}

	@Override
	public void appendFieldsTo(TextBuilder tb, ModeSource modes)
	{
		tb.append("StatusChangeResponse{");
		if (modes.isEnabled()) {
			tb.append("..}");
			return;
		}
		final var fd = new LocationFilter(3, tb, modes);
		fd.appendObjectField("success*", 2, success);
		fd.appendObjectField("reason", 3, reason);
		tb.append("}");
	}

	public Boolean success;
	public CreditError reason;
}
