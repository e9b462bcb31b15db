/*
 * Sends a user profile update as type id 144, with a required User in tag 2 and an optional
 * ProfileRestriction in tag 3. writeTo throws MissingFieldException when user is null,
 * isInitialized checks only user, and getProfile returns that same user field.
 */
package app.api2;

import app.config5.ModeSource;
import app.text.LocationFilter;
import app.messages.ProfileRestriction;
import app.messages.User;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.proto.ExtensionRegistry;
import app.strings.TextFormatter;
import app.format.TextBuilder;
import app.io.MessageWriter;
import java.io.IOException;

public final class UpdateProfileMessage implements Message2
{
	public UpdateProfileMessage() {
	}

	@Override
	public int getId()
	{
		return 144;
	}

	@Override
	public void writeTo(MessageWriter out, boolean opt, Class c)
		throws IOException
	{
		if ((c != null && !c.equals(UpdateProfileMessage.class)))
			throw new RuntimeException(TextFormatter.concat(String.valueOf(UpdateProfileMessage.class), " does not extends ", String.valueOf(c)));
		out.writeInt(1, 144);
		if ((c == null || c.equals(UpdateProfileMessage.class))) {
			if (user == null) throw new MissingFieldException("UpdateProfileMessage", "user");
			out.writeMessage(2, opt, null, user);
			// restriction is left out entirely when null; with opt set, its class is passed
			// alongside the nested message.
			if (restriction != null) out.writeMessage(3, opt, opt ? ProfileRestriction.class : null, restriction);
		}
	}

	@Override
	public boolean isInitialized()
	{
		return (user != null);
	}

	@Override
	public boolean readField(MessageReader in, ExtensionRegistry r, int tag)
	{
		// Each tag reads a nested message and casts it to the field's type, and unknown tags
		// return false.
		switch (tag) {
		case 2:
			user = (User)in.readMessage(r);
			return (true);
		case 3:
			restriction = (ProfileRestriction)in.readMessage(r);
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
		tb.append("UpdateProfileMessage{");
		if (modes.isEnabled()) {
			tb.append("..}");
			return;
		}
		// Only user carries the * required marker in the printed text.
		final var fd = new LocationFilter(3, tb, modes);
		fd.appendMessageField(2, "user*", user);
		fd.appendMessageField(3, "restriction", restriction);
		tb.append("}");
	}

	public User user;
	public ProfileRestriction restriction;

	/** The user's profile (user), under the name the session controller reads it by. */
	public final User getProfile() {
		return user;
	}
}
