/*
 * Wraps one required order id as wire message 511; the id is read from and written to field 2. Its
 * text rendering prints the id directly through the field mode instead of a LocationFilter.
 */
package app.api2;

import app.io.MessageWriter;
import app.config5.FeatureFlags;
import app.config5.ModeSource;
import app.messages.EntityId;
import app.proto.ExtensionRegistry;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import java.io.IOException;
import app.format.TextBuilder;
import app.strings.TextFormatter;

public final class EndViewOrderMessage 
implements Message2 {

    public EntityId orderId;

    
	@Override
    public final boolean mergeField(MessageReader in, ExtensionRegistry er, int fieldNumber) {
		// Only field 2 is taken; every other number returns false.
		switch (fieldNumber){
		case 2:
			orderId = (EntityId) in.readMessage(er);
			return true;
		default:
			return false;
		}
	}

	@Override
    public final boolean isInitialized() {
		return (this.orderId != null);
	}
	
    @Override
    public final void writeTo(MessageWriter out, boolean clazz, Class cls) throws IOException {
    	if (cls != null) {
			if (!cls.equals(EndViewOrderMessage.class)) {
				throw new RuntimeException(TextFormatter.concat(String.valueOf(EndViewOrderMessage.class), " does not extends ", 
						String.valueOf(cls)));
			}
		}
		// Field 1 holds the message type id.
		out.writeInt(1, 511);
		
		// The type id is already written when this throws.
		if (orderId == null) {
			throw new MissingFieldException("EndViewOrderMessage", "orderId");
		}
		
		out.writeMessage(2, clazz, clazz ? EntityId.class : null, orderId);
		
    }
    
	@Override
    public final int getId() {
		return 511;
	}

	@Override
    public final String toString() {
		TextBuilder tb = new TextBuilder();
		appendFieldsTo(tb, ModeSource.MODE_PRIMARY);
		return tb.toString();
	}

	@Override
    public final void appendFieldsTo(TextBuilder tb, ModeSource mode) {
		tb.append("EndViewOrderMessage{");
		if (mode.isEnabled()) {
			tb.append("..}");
			return;
		}

		// mode.forField(2) gives this field's display flags. Nothing is printed if the field is
		// hidden, or if the id is null and nulls are not shown.
		EntityId id = orderId;
		FeatureFlags fieldMode = mode.forField(2);
		if (!fieldMode.isHidden() && (id != null || fieldMode.showsNull())) {
			tb.sb.append("orderId*");
			tb.append("=");
			// A printed field shows null, "{..}" when collapsed, or otherwise the id's own fields
			// rendered with fieldMode.nested(5).
			if (id == null) {
				tb.append("null");
			} else if (fieldMode.isCollapsed()) {
				tb.append("{..}");
			} else {
				id.appendFieldsTo(tb, fieldMode.nested(5));
			}
		}

		tb.append("}");
	}
}
