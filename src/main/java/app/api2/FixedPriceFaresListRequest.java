/*
 * Serializes, parses and prints a request with id 318 made of a repeated GeoPoint list (field 2)
 * and four optional filters. No field is required, so isInitialized always returns true. Each list
 * element goes out as its own field-2 entry, and mergeFrom appends each incoming entry to the
 * list.
 */
package app.api2;

import app.config5.ModeSource;
import app.io.MessageWriter;
import app.messages.EntityId;
import app.messages.GeoPoint;
import app.format.TextBuilder;
import app.wire.ParseException;
import app.wire.MessageReader;
import app.wire.Message2;
import app.proto.ExtensionRegistry;
import app.strings.TextFormatter;
import app.text.LocationFilter;
import java.io.IOException;
import java.util.ArrayList;

public final class FixedPriceFaresListRequest implements Message2 {
	
	/**
	 * Message 'FixedPriceFaresListRequest' fields
	 */
	
	public ArrayList<GeoPoint> geopoints;
	
	public EntityId companyId;
	
	public EntityId tariffId;
	
	public VehicleType vehicleType;
	
	public PricingMode tariffType;
	
	@Override
	public final int getId() {
		return 318;
	}
	
	@Override
	public void writeTo(MessageWriter writer, boolean withHeader, Class typedAs) throws IOException {
		
		if (typedAs != null && !typedAs.equals(FixedPriceFaresListRequest.class)) throw new RuntimeException(TextFormatter.join(String.valueOf(FixedPriceFaresListRequest.class), " does not extends ", String.valueOf(typedAs)));
		
		writer.writeMessageHeader(1, 318);
		
		typedAs = typedAs == null? null : (typedAs.equals(FixedPriceFaresListRequest.class)? null : typedAs);
		
		if (typedAs == null) {
			
			// A null list and an empty list both write nothing, so after a round trip either one
			// reads back as a null list.
			if (geopoints != null) {
				// Elements are written one by one in list order, each under field number 2.
				for (GeoPoint value : geopoints) writer.writeMessage(2, withHeader, withHeader? GeoPoint.class : null, value);
			}
			
			if (companyId != null) writer.writeMessage(3, withHeader, withHeader? EntityId.class : null, companyId);
			if (tariffId != null) writer.writeMessage(4, withHeader, withHeader? EntityId.class : null, tariffId);
			// The enum filters are written as their code values only when set.
			if (vehicleType != null) writer.writeEnum(5, vehicleType.code);
			if (tariffType != null) writer.writeEnum(6, tariffType.code);
		}
	}
	
	@Override
	public final void appendTo(TextBuilder logger, ModeSource modeSource) {
		
		logger.append("FixedPriceFaresListRequest{");
		
		if (modeSource.isEnabled()) {
			logger.append("..}");
		} else {
			
			LocationFilter fieldPrinter = new LocationFilter(3, logger, modeSource);
			
			// Prints the list through appendMessageListField, the list counterpart of
			// appendMessageField.
			fieldPrinter.appendMessageListField(2, "geopoints", geopoints);
			
			fieldPrinter.appendMessageField(3, "companyId", companyId);
			
			fieldPrinter.appendMessageField(4, "tariffId", tariffId);
			
			fieldPrinter.appendObjectField("vehicleType", 5, vehicleType);
			
			fieldPrinter.appendObjectField("tariffType", 6, tariffType);
			
			logger.append("}");
		}
	}
	
	@Override
	public boolean mergeFrom(MessageReader reader, ExtensionRegistry registry, int fieldId) throws ParseException {
		
		switch (fieldId) {
			
			case 2:
				// The list is created on the first field-2 entry. Later entries are appended
				// rather than replacing the earlier ones, so order is kept.
				if (this.geopoints == null) this.geopoints = new ArrayList<>();
				this.geopoints.add((GeoPoint) reader.readMessage(registry));
				return true;
				
			case 3:
				this.companyId = (EntityId) reader.readMessage(registry);
				return true;
				
			case 4:
				this.tariffId = (EntityId) reader.readMessage(registry);
				return true;
				
			case 5:
				this.vehicleType = VehicleType.fromCode(reader.readEnum());
				return true;
				
			case 6:
				this.tariffType = PricingMode.fromCode(reader.readEnum());
				return true;
		}
		
		return false;
	}
	
	@Override
	public boolean isInitialized() {
		// Every field is optional or repeated, so any instance, even an empty one, counts as
		// complete.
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

	FixedPriceFaresListRequest = 318 {
		
		Repeated GeoPoint       geopoints      = 2;
		Optional EntityId       companyId      = 3;
		Optional EntityId       tariffId       = 4;
		Optional VehicleType    vehicleType    = 5;
		Optional PricingMode    tariffType     = 6;
	}

*/
