/*
 * Requests deletion of one card by its EntityId, sent as type id 253 with the required cardId in
 * tag 1. Its text form prints cardId directly from the flags of field 1, without a field printer.
 */
package app.api2;

import app.config5.FeatureFlags;
import app.config5.ModeSource;
import app.messages.EntityId;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.proto.ExtensionRegistry;
import app.strings.TextFormatter;
import app.format.TextBuilder;
import app.io.MessageWriter;
import java.io.IOException;

public final class DeleteCardMessage implements Message2
{
	public DeleteCardMessage() {
	}

	@Override
	public int getId()
	{
		return 253;
	}

	@Override
	public void writeTo(MessageWriter out, boolean opt, Class c)
		throws IOException
	{
		if ((c != null && !c.equals(DeleteCardMessage.class)))
			throw new RuntimeException(TextFormatter.concat(String.valueOf(DeleteCardMessage.class), " does not extends ", String.valueOf(c)));
		out.writeInt(1, 253);
		if ((c == null || c.equals(DeleteCardMessage.class))) {
			if (cardId == null) throw new MissingFieldException("DeleteCardMessage", "cardId");
			out.writeMessage(1, opt, opt ? EntityId.class : null, cardId);
		}
	}

	@Override
	public boolean isInitialized()
	{
		return (cardId != null);
	}

	@Override
	public boolean readField(MessageReader in, ExtensionRegistry r, int tag)
	{
		// Only tag 1 is recognised, and each occurrence overwrites cardId.
		switch (tag) {
		case 1:
			cardId = (EntityId)in.readMessage(r);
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
		tb.append("DeleteCardMessage{");
		if (modes.isEnabled()) {
			tb.append("..}");
			return;
		}
		final EntityId id = cardId;
		// per-field flags decide whether and how cardId is printed
		final FeatureFlags flags = modes.forField(1);
		// The field is skipped when it is excluded, and a null id is skipped unless showNull is
		// set. When it is printed, a null id gives cardId*=null, a collapsed one gives
		// cardId*={..}, and otherwise the id's own fields are printed with the child modes.
		if (!flags.isExcluded() && (id != null || flags.showNull())) {
			tb.buffer.append("cardId*");
			tb.append("=");
			if (id == null) {
				tb.append("null");
			} else if (flags.isCollapsed()) {
				tb.append("{..}");
			} else {
				id.appendFieldsTo(tb, flags.childModes(5));
			}
		}
		tb.append("}");
	}

	public EntityId cardId;
}
