/*
 * Extends BaseResponse as message 1203 and adds an optional order id (field 10) and an optional
 * error enum (field 11). writeFields, appendTo and mergeFrom each defer to BaseResponse first,
 * then handle the two added fields. writeTo writes the full message under this id only when
 * typedAs is null or this class; otherwise it writes the object as the requested parent type.
 */
package app.api2;

import app.config5.ModeSource;
import app.io.MessageWriter;
import app.messages.BaseResponse;
import app.messages.EntityId;
import app.format.TextBuilder;
import app.printing.FieldPrinterFactory;
import app.wire.MessageReader;
import app.proto.ExtensionRegistry;
import app.text.LocationFilter;
import java.io.IOException;

public final class CreateOrderCustomerResponse extends BaseResponse {
	
	/**
	 * Message 'CreateOrderCustomerResponse' fields
	 */
	
	public EntityId orderId;
	
	public ConfirmOrderError error;
	
	@Override
	public final int getId() {
		return 1203;
	}
	
	@Override
	public final void writeFields(MessageWriter writer, boolean withHeader, Class typedAs) throws IOException {
		
		// Mapping this class to null lets the superclass write all of its fields. A different
		// class passes through unchanged and suppresses fields 10 and 11.
		typedAs = typedAs == null? null : (typedAs.equals(CreateOrderCustomerResponse.class)? null : typedAs);
		
		// The superclass fields are written before fields 10 and 11.
		super.writeFields(writer, withHeader, typedAs);
		
		if (typedAs == null) {
			
			if (orderId != null) writer.writeMessage(10, withHeader, withHeader? EntityId.class : null, orderId);
			// The error goes on the wire as its integer code and is left out when null.
			if (error != null) writer.writeEnum(11, error.code);
		}
	}
	
	@Override
	public void writeTo(MessageWriter writer, boolean withHeader, Class typedAs) throws IOException {
		
		// Only a null typedAs or this class writes header 1203; any other class is delegated to
		// BaseResponse.
		if (typedAs == null || typedAs.equals(CreateOrderCustomerResponse.class)) {
			writer.writeMessageHeader(1, 1203);
			this.writeFields(writer, withHeader, typedAs);
		} else {
			super.writeTo(writer, withHeader, typedAs);
		}
	}
	
	@Override
	public final void appendTo(TextBuilder logger, ModeSource modeSource) {
		
		logger.append("CreateOrderCustomerResponse{");
		
		if (modeSource.isEnabled()) {
			logger.append("..}");
		} else {
			
			super.appendTo(logger, modeSource);
			
			LocationFilter fieldPrinter = FieldPrinterFactory.startFields(logger, ", ", logger, modeSource);
			
			fieldPrinter.appendMessageField(10, "orderId", orderId);
			
			// appendObjectField takes the label first and the field number second.
			fieldPrinter.appendObjectField("error", 11, error);
			
			logger.append("}");
		}
	}
	
	@Override
	public boolean mergeFrom(MessageReader reader, ExtensionRegistry registry, int fieldId) throws IOException {
		
		switch (fieldId) {
			
			case 10:
				this.orderId = (EntityId) reader.readMessage(registry);
				return true;
				
			case 11:
				// ConfirmOrderError.fromCode turns the wire code back into the enum; writeTo sends
				// the same code field.
				this.error = ConfirmOrderError.fromCode(reader.readEnum());
				return true;
		}
		
		// Ids other than 10 and 11 are left to BaseResponse.
		return super.mergeFrom(reader, registry, fieldId);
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

	CreateOrderCustomerResponse = 1203 {
		
		Optional EntityId            orderId               = 10;
		Optional ConfirmOrderError   error                 = 11;
	}

*/
