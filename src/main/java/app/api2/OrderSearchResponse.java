/*
 * Serializes, parses and prints a response with id 531 that carries a single repeated list of
 * Order messages as field 2. Nothing is required, so isInitialized is always true. writeTo sends
 * each order as a separate field-2 entry, and mergeFrom appends each entry in arrival order.
 */
package app.api2;

import app.config5.ModeSource;
import app.io.MessageWriter;
import app.format.TextBuilder;
import app.wire.MessageReader;
import app.wire.Message2;
import app.proto.ExtensionRegistry;
import app.strings.TextFormatter;
import app.text.LocationFilter;
import java.io.IOException;
import java.util.ArrayList;

public final class OrderSearchResponse implements Message2 {
	
	/**
	 * Message 'OrderSearchResponse' fields
	 */
	
	public ArrayList<Order> orders;
	
	@Override
	public final int getId() {
		return 531;
	}
	
	@Override
	public void writeTo(MessageWriter writer, boolean withHeader, Class typedAs) throws IOException {
		
		if (typedAs != null && !typedAs.equals(OrderSearchResponse.class)) throw new RuntimeException(TextFormatter.join(String.valueOf(OrderSearchResponse.class), " does not extends ", String.valueOf(typedAs)));
		
		writer.writeMessageHeader(1, 531);
		
		typedAs = typedAs == null? null : (typedAs.equals(OrderSearchResponse.class)? null : typedAs);
		
		if (typedAs == null) {
			
			if (orders != null) {
				// One field-2 entry is written per element. A null list and an empty list both
				// produce no entries.
				for (Order value : orders) writer.writeMessage(2, withHeader, withHeader? Order.class : null, value);
			}
		}
	}
	
	@Override
	public final void appendTo(TextBuilder logger, ModeSource modeSource) {
		
		logger.append("OrderSearchResponse{");
		
		if (modeSource.isEnabled()) {
			logger.append("..}");
		} else {
			
			LocationFilter fieldPrinter = new LocationFilter(3, logger, modeSource);
			
			// Prints the whole orders list, or its absence, under one label.
			fieldPrinter.appendMessageListField(2, "orders", orders);
			
			logger.append("}");
		}
	}
	
	@Override
	public boolean mergeFrom(MessageReader reader, ExtensionRegistry registry, int fieldId) {
		
		switch (fieldId) {
			
			case 2:
				// The list is created on the first entry, so a message with no orders leaves it
				// null, not empty.
				if (this.orders == null) this.orders = new ArrayList<>();
				this.orders.add((Order) reader.readMessage(registry));
				return true;
		}
		
		return false;
	}
	
	@Override
	public boolean isInitialized() {
		// With only a repeated field, every instance counts as complete.
		return (true);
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

	OrderSearchResponse = 531 {
		
		Repeated Order    orders    = 2;
	}

*/
