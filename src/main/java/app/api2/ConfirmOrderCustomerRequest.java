/*
 * Holds an order id, a confirmation id and a SecondaryCustomerOrderDetails payload as wire message
 * 1507. All three fields are required: isInitialized checks them, writeTo throws
 * MissingFieldException for the first one missing, and appendFieldsTo stars them.
 */
package app.api2;

import app.io.MessageWriter;
import app.config5.ModeSource;
import app.messages.EntityId;
import app.proto.ExtensionRegistry;
import app.text.LocationFilter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import java.io.IOException;
import app.format.TextBuilder;
import app.strings.TextFormatter;

public final class ConfirmOrderCustomerRequest 
implements Message2 {

	public EntityId orderId;
	
    public EntityId confirmationId;
    
    public SecondaryCustomerOrderDetails secondaryCustomerOrderDetails;

	@Override
    public final boolean mergeField(MessageReader in, ExtensionRegistry er, int fieldNumber) {
		// Fields 1 to 3 each replace the current value, so a repeated field on the wire keeps only
		// its last occurrence; other numbers fall through to return false.
		switch (fieldNumber){
		case 1:
			orderId = (EntityId) in.readMessage(er);
			return true;
		case 2:
			confirmationId = (EntityId) in.readMessage(er);
			return true;
		case 3:
			secondaryCustomerOrderDetails = (SecondaryCustomerOrderDetails) in.readMessage(er);
			return true;
		}
		return false;
	}

	@Override
    public final boolean isInitialized() {
		return (this.orderId != null) && (this.confirmationId != null) && (this.secondaryCustomerOrderDetails != null);
	}
	
    @Override
    public final void writeTo(MessageWriter out, boolean clazz, Class cls) throws IOException {
    	// A null cls skips the check; otherwise only this exact class may be written.
    	if (cls != null) {
			if (!cls.equals(ConfirmOrderCustomerRequest.class)) {
				throw new RuntimeException(TextFormatter.concat(String.valueOf(ConfirmOrderCustomerRequest.class), " does not extends ", String.valueOf(cls)));
			}
		}
		// Field 1 holds the message type id.
		out.writeInt(1, 1507);
		
		if (orderId == null) {
			throw new MissingFieldException("ConfirmOrderCustomerRequest", "orderId");
		}
		
		out.writeMessage(1, clazz, clazz ? EntityId.class : null, orderId);
		
		// A missing confirmationId or details object throws after the type id and orderId are
		// already in out.
		if (confirmationId == null) {
			throw new MissingFieldException("ConfirmOrderCustomerRequest", "confirmationId");
		}
		
		out.writeMessage(2, clazz, clazz ? EntityId.class : null, confirmationId);
		
		if (secondaryCustomerOrderDetails == null) {
			throw new MissingFieldException("ConfirmOrderCustomerRequest", "secondaryCustomerOrderDetails");
		}
		
		out.writeMessage(3, clazz, clazz ? SecondaryCustomerOrderDetails.class : null, secondaryCustomerOrderDetails);
		
    }
    
	@Override
    public final int getId() {
		// Returns the same type id that writeTo puts in field 1.
		return 1507;
	}

	@Override
    public final String toString() {
		TextBuilder tb = new TextBuilder();
		appendFieldsTo(tb, ModeSource.MODE_PRIMARY);
		return tb.toString();
	}

	@Override
    public final void appendFieldsTo(TextBuilder tb, ModeSource mode) {
		tb.append("ConfirmOrderCustomerRequest{");
		// An enabled mode prints only the class name and "..}".
		if (mode.isEnabled()) {
			tb.append("..}");
			return;
		}

		LocationFilter fa = new LocationFilter(3, tb, mode);
		fa.appendMessageField(1, "orderId*", orderId);
		fa.appendMessageField(2, "confirmationId*", confirmationId);
		fa.appendMessageField(3, "secondaryCustomerOrderDetails*", secondaryCustomerOrderDetails);

		tb.append("}");
	}
}
