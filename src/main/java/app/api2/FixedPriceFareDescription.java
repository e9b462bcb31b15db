/*
 * Serializes, parses and prints a fixed-price fare message with id 273 whose six fields, numbered
 * 2 to 7, are all required. writeTo throws MissingFieldException at the first null field, and
 * isInitialized checks the same six fields. The two enums travel as integer codes and are decoded
 * with fromCode in mergeFrom.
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

public final class FixedPriceFareDescription implements Message2 {
	
	/**
	 * Message 'FixedPriceFareDescription' fields
	 */
	
	public String name;
	
	public Money fixedPrice;
	
	public EntityId companyId;
	
	public EntityId tariffId;
	
	public VehicleType vehicleType;
	
	public PricingMode tariffType;
	
	@Override
	public final int getId() {
		return 273;
	}
	
	@Override
	public void writeTo(MessageWriter writer, boolean withHeader, Class typedAs) throws IOException {
		
		// Any typedAs other than null or this class throws, because this message has no parent
		// type.
		if (typedAs != null && !typedAs.equals(FixedPriceFareDescription.class)) throw new RuntimeException(TextFormatter.join(String.valueOf(FixedPriceFareDescription.class), " does not extends ", String.valueOf(typedAs)));
		
		// The header is written before the required fields are checked.
		writer.writeMessageHeader(1, 273);
		
		typedAs = typedAs == null? null : (typedAs.equals(FixedPriceFareDescription.class)? null : typedAs);
		
		if (typedAs == null) {
			
			// The checks run in field order, so with name and fixedPrice both null the exception
			// names name.
			if (name == null) throw new MissingFieldException("FixedPriceFareDescription", "name");
			writer.writeString(2, name);
			
			if (fixedPrice == null) throw new MissingFieldException("FixedPriceFareDescription", "fixedPrice");
			writer.writeMessage(3, withHeader, withHeader? Money.class : null, fixedPrice);
			
			if (companyId == null) throw new MissingFieldException("FixedPriceFareDescription", "companyId");
			writer.writeMessage(4, withHeader, withHeader? EntityId.class : null, companyId);
			
			if (tariffId == null) throw new MissingFieldException("FixedPriceFareDescription", "tariffId");
			writer.writeMessage(5, withHeader, withHeader? EntityId.class : null, tariffId);
			
			if (vehicleType == null) throw new MissingFieldException("FixedPriceFareDescription", "vehicleType");
			// Both enums go on the wire as their code values.
			writer.writeEnum(6, vehicleType.code);
			
			if (tariffType == null) throw new MissingFieldException("FixedPriceFareDescription", "tariffType");
			writer.writeEnum(7, tariffType.code);
		}
	}
	
	@Override
	public final void appendTo(TextBuilder logger, ModeSource modeSource) {
		
		logger.append("FixedPriceFareDescription{");
		
		if (modeSource.isEnabled()) {
			logger.append("..}");
		} else {
			
			LocationFilter fieldPrinter = new LocationFilter(3, logger, modeSource);
			
			// Every label carries an asterisk, since every field is required.
			fieldPrinter.appendStringField(2, "name*", name);
			
			fieldPrinter.appendMessageField(3, "fixedPrice*", fixedPrice);
			
			fieldPrinter.appendMessageField(4, "companyId*", companyId);
			
			fieldPrinter.appendMessageField(5, "tariffId*", tariffId);
			
			fieldPrinter.appendObjectField("vehicleType*", 6, vehicleType);
			
			fieldPrinter.appendObjectField("tariffType*", 7, tariffType);
			
			logger.append("}");
		}
	}
	
	@Override
	public boolean mergeFrom(MessageReader reader, ExtensionRegistry registry, int fieldId) throws IOException {
		
		// No case handles id 1, so it returns false like any other unknown id.
		switch (fieldId) {
			
			case 2:
				this.name = reader.readString();
				return true;
				
			case 3:
				this.fixedPrice = (Money) reader.readMessage(registry);
				return true;
				
			case 4:
				this.companyId = (EntityId) reader.readMessage(registry);
				return true;
				
			case 5:
				this.tariffId = (EntityId) reader.readMessage(registry);
				return true;
				
			case 6:
				// The enum code read from the wire is turned back into a constant by
				// VehicleType.fromCode.
				this.vehicleType = VehicleType.fromCode(reader.readEnum());
				return true;
				
			case 7:
				this.tariffType = PricingMode.fromCode(reader.readEnum());
				return true;
		}
		
		return false;
	}
	
	@Override
	public boolean isInitialized() {
		// The six checks mirror the null checks in writeTo, so a message that passes here writes
		// without a MissingFieldException.
		return (
			this.name != null &&
			this.fixedPrice != null &&
			this.companyId != null &&
			this.tariffId != null &&
			this.vehicleType != null &&
			this.tariffType != null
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

	FixedPriceFareDescription = 273 {
		
		Required string         name           = 2;
		Required Money          fixedPrice     = 3;
		Required EntityId       companyId      = 4;
		Required EntityId       tariffId       = 5;
		Required VehicleType    vehicleType    = 6;
		Required PricingMode    tariffType     = 7;
	}

*/
