/*
 * Serializes, parses and prints a credit-transfer request with id 414 that has a required
 * recipient id (field 2), a required Money amount (field 3) and optional notes (field 4). writeTo
 * throws MissingFieldException for a null required field, in field order, and isInitialized checks
 * the same two fields.
 */
package app.api2;

import app.config5.ModeSource;
import app.io.MessageWriter;
import app.messages.EntityId;
import app.messages.Money;
import app.format.TextBuilder;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.wire.Message2;
import app.proto.ExtensionRegistry;
import app.strings.TextFormatter;
import app.text.LocationFilter;
import java.io.IOException;

public final class SendCreditRequest implements Message2 {
	
	/**
	 * Message 'SendCreditRequest' fields
	 */
	
	public EntityId recipientId;
	
	public Money amount;
	
	public String notes;
	
	@Override
	public final int getId() {
		return 414;
	}
	
	@Override
	public void writeTo(MessageWriter writer, boolean withHeader, Class typedAs) throws IOException {
		
		if (typedAs != null && !typedAs.equals(SendCreditRequest.class)) throw new RuntimeException(TextFormatter.join(String.valueOf(SendCreditRequest.class), " does not extends ", String.valueOf(typedAs)));
		
		writer.writeMessageHeader(1, 414);
		
		typedAs = typedAs == null? null : (typedAs.equals(SendCreditRequest.class)? null : typedAs);
		
		if (typedAs == null) {
			
			// The recipient is checked before the amount, so with both null the exception names
			// recipientId.
			if (recipientId == null) throw new MissingFieldException("SendCreditRequest", "recipientId");
			writer.writeMessage(2, withHeader, withHeader? EntityId.class : null, recipientId);
			
			if (amount == null) throw new MissingFieldException("SendCreditRequest", "amount");
			writer.writeMessage(3, withHeader, withHeader? Money.class : null, amount);
			
			// The notes are sent only when non-null.
			if (notes != null) writer.writeString(4, notes);
		}
	}
	
	@Override
	public final void appendTo(TextBuilder logger, ModeSource modeSource) {
		
		logger.append("SendCreditRequest{");
		
		if (modeSource.isEnabled()) {
			logger.append("..}");
		} else {
			
			LocationFilter fieldPrinter = new LocationFilter(3, logger, modeSource);
			
			// The asterisks mark the two required fields.
			fieldPrinter.appendMessageField(2, "recipientId*", recipientId);
			
			fieldPrinter.appendMessageField(3, "amount*", amount);
			
			fieldPrinter.appendStringField(4, "notes", notes);
			
			logger.append("}");
		}
	}
	
	@Override
	public boolean mergeFrom(MessageReader reader, ExtensionRegistry registry, int fieldId) throws IOException {
		
		// There is no case for id 1, so mergeFrom returns false for it.
		switch (fieldId) {
			
			case 2:
				this.recipientId = (EntityId) reader.readMessage(registry);
				return true;
				
			case 3:
				this.amount = (Money) reader.readMessage(registry);
				return true;
				
			case 4:
				this.notes = reader.readString();
				return true;
		}
		
		return false;
	}
	
	@Override
	public boolean isInitialized() {
		// Notes are optional, so only the recipient and the amount decide completeness.
		return (
			this.recipientId != null &&
			this.amount != null
		);
	}
	
	@Override
	public String toString() {
		TextBuilder logger = new TextBuilder();
		this.appendTo(logger, ModeSource.MODE_PRIMARY);
		return logger.toString();
	}
}

/*

Message:

	SendCreditRequest = 414 {
		
		Required EntityId    recipientId    = 2;
		Required Money       amount         = 3;
		Optional string      notes          = 4;
	}

*/
