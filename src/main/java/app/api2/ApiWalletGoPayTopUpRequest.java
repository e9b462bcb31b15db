/*
 * Extends WalletTopUpRequest as message 1359 and adds a single optional string, returnLink, as
 * field 6. Writing, parsing and printing each run through the superclass first and then handle
 * field 6, so parent fields come before this one in every output.
 */
package app.api2;

import app.config5.ModeSource;
import app.io.MessageWriter;
import app.format.TextBuilder;
import app.printing.FieldPrinterFactory;
import app.wire.MessageReader;
import app.proto.ExtensionRegistry;
import app.text.LocationFilter;
import java.io.IOException;

public final class ApiWalletGoPayTopUpRequest extends WalletTopUpRequest {
	
	/**
	 * Message 'ApiWalletGoPayTopUpRequest' fields
	 */
	
	public String returnLink;
	
	@Override
	public final int getId() {
		return 1359;
	}
	
	@Override
	public final void writeFields(MessageWriter writer, boolean withHeader, Class typedAs) throws IOException {
		
		// When typedAs is this class it becomes null, so the superclass writes all of its fields.
		// Any other class is passed through unchanged, and field 6 is then skipped.
		typedAs = typedAs == null? null : (typedAs.equals(ApiWalletGoPayTopUpRequest.class)? null : typedAs);
		
		// Calling the superclass first puts the parent's fields ahead of field 6 on the wire.
		super.writeFields(writer, withHeader, typedAs);
		
		if (typedAs == null) {
			
			if (returnLink != null) writer.writeString(6, returnLink);
		}
	}
	
	@Override
	public void writeTo(MessageWriter writer, boolean withHeader, Class typedAs) throws IOException {
		
		// A null typedAs or this class writes header 1359 together with every field. Any other
		// class goes to the superclass writeTo, which writes the object as that type.
		if (typedAs == null || typedAs.equals(ApiWalletGoPayTopUpRequest.class)) {
			writer.writeMessageHeader(1, 1359);
			this.writeFields(writer, withHeader, typedAs);
		} else {
			super.writeTo(writer, withHeader, typedAs);
		}
	}
	
	@Override
	public final void appendTo(TextBuilder logger, ModeSource modeSource) {
		
		logger.append("ApiWalletGoPayTopUpRequest{");
		
		if (modeSource.isEnabled()) {
			logger.append("..}");
		} else {
			
			// The superclass appends its own fields before this class adds field 6.
			super.appendTo(logger, modeSource);
			
			// The ", " separator keeps field 6 apart from the text the superclass appended.
			LocationFilter fieldPrinter = FieldPrinterFactory.startFields(logger, ", ", logger, modeSource);
			
			fieldPrinter.appendStringField(6, "returnLink", returnLink);
			
			logger.append("}");
		}
	}
	
	@Override
	public boolean mergeFrom(MessageReader reader, ExtensionRegistry registry, int fieldId) throws IOException {
		
		// Only field 6 is handled here; every other id goes to the superclass, whose result is
		// returned.
		switch (fieldId) {
			
			case 6:
				this.returnLink = reader.readString();
				return true;
		}
		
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

	ApiWalletGoPayTopUpRequest = 1359 {
		
		Optional string    returnLink    = 6;
	}


*/
