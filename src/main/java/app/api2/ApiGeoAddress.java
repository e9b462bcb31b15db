/*
 * Serializes, parses and prints an address message with id 1241 that has one required point and
 * seventeen optional fields numbered 2 to 18. writeTo emits the header and then each non-null
 * field in field-number order. mergeFrom is called once per incoming field id and stores that one
 * value. appendTo renders the same fields as text, and isInitialized reports whether the single
 * required field is present.
 */
package app.api2;

import app.config5.ModeSource;
import app.io.MessageWriter;
import app.messages.EntityId;
import app.format.TextBuilder;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.wire.Message2;
import app.proto.ExtensionRegistry;
import app.strings.TextFormatter;
import app.text.LocationFilter;
import java.io.IOException;

public final class ApiGeoAddress implements Message2 {
	
	/**
	 * Message 'ApiGeoAddress' fields
	 */
	
	public ApiGeoPoint point;						// Field 1
	/**
	 * Every field here is a nullable reference, so null means the field is absent; writeTo skips
	 * it and mergeFrom leaves it null.
	 */
	public String houseNumber;					// Field 2
	public String street;							// Field 3
	public String subLocality;					// Field 4
	public String locality;							// Field 5
	public String city;									// Field 6
	public String district;							// Field 7
	public String province;							// Field 8
	public String country;							// Field 9
	public String postCode;							// Field 10
	public String countryCode;					// Field 11
	public EntityId referenceId;				// Field 12
	public String poiName;							// Field 13
	public ApiGeoSquare bounds;					// Field 14
	public ApiGeoSquare viewPort;				// Field 15
	public String premise;							// Field 16
	public String formattedAddress;			// Field 17
	public String placeId;							// Field 18
	
	@Override
	public final int getId() {
		// The id returned here is the one writeTo puts in the message header.
		return 1241;
	}
	
	@Override
	public void writeTo(MessageWriter writer, boolean withHeader, Class typedAs) throws IOException {
		
		// The only type this message can be written as is its own class, because it has no parent
		// message; any other non-null class throws before anything is written.
		if (typedAs != null && !typedAs.equals(ApiGeoAddress.class)) throw new RuntimeException(TextFormatter.join(String.valueOf(ApiGeoAddress.class), " does not extends ", String.valueOf(typedAs)));
		
		// The header is written before the required-field check below.
		writer.writeMessageHeader(1, 1241);
		
		// Past the check above, typedAs can only be null or this class, and both become null here.
		// The block below therefore always runs.
		typedAs = typedAs == null? null : (typedAs.equals(ApiGeoAddress.class)? null : typedAs);
		
		if (typedAs == null) {
			
			// The point field is required, so a null point throws MissingFieldException, which
			// names the message and the field.
			if (point == null) throw new MissingFieldException("ApiGeoAddress", "point");
			// The nested class is passed as a type hint only when headers are requested; without
			// headers the hint is null.
			writer.writeMessage(1, withHeader, withHeader? ApiGeoPoint.class : null, point);
			
			// Optional strings are written only when non-null, so an empty string is still sent
			// but a null one is not.
			if (houseNumber != null) writer.writeString(2, houseNumber);
			if (street != null) writer.writeString(3, street);
			if (subLocality != null) writer.writeString(4, subLocality);
			if (locality != null) writer.writeString(5, locality);
			if (city != null) writer.writeString(6, city);
			if (district != null) writer.writeString(7, district);
			if (province != null) writer.writeString(8, province);
			if (country != null) writer.writeString(9, country);
			if (postCode != null) writer.writeString(10, postCode);
			if (countryCode != null) writer.writeString(11, countryCode);
			// Nested optional messages follow the same headers-and-type-hint rule as point.
			if (referenceId != null) writer.writeMessage(12, withHeader, withHeader? EntityId.class : null, referenceId);
			if (poiName != null) writer.writeString(13, poiName);
			if (bounds != null) writer.writeMessage(14, withHeader, withHeader? ApiGeoSquare.class : null, bounds);
			if (viewPort != null) writer.writeMessage(15, withHeader, withHeader? ApiGeoSquare.class : null, viewPort);
			if (premise != null) writer.writeString(16, premise);
			if (formattedAddress != null) writer.writeString(17, formattedAddress);
			if (placeId != null) writer.writeString(18, placeId);
		}
	}
	
	@Override
	public final void appendTo(TextBuilder logger, ModeSource modeSource) {
		
		logger.append("ApiGeoAddress{");
		
		// When the mode is enabled, the output collapses to "ApiGeoAddress{..}" and no field
		// values are printed.
		if (modeSource.isEnabled()) {
			logger.append("..}");
		} else {
			
			LocationFilter fieldPrinter = new LocationFilter(3, logger, modeSource);
			
			// The asterisk in the label marks the required field, the same one isInitialized
			// checks.
			fieldPrinter.appendMessageField(1, "point*", point);
			
			fieldPrinter.appendStringField(2, "houseNumber", houseNumber);
			
			fieldPrinter.appendStringField(3, "street", street);
			
			fieldPrinter.appendStringField(4, "subLocality", subLocality);
			
			fieldPrinter.appendStringField(5, "locality", locality);
			
			fieldPrinter.appendStringField(6, "city", city);
			
			fieldPrinter.appendStringField(7, "district", district);
			
			fieldPrinter.appendStringField(8, "province", province);
			
			fieldPrinter.appendStringField(9, "country", country);
			
			fieldPrinter.appendStringField(10, "postCode", postCode);
			
			fieldPrinter.appendStringField(11, "countryCode", countryCode);
			
			fieldPrinter.appendMessageField(12, "referenceId", referenceId);
			
			fieldPrinter.appendStringField(13, "poiName", poiName);
			
			fieldPrinter.appendMessageField(14, "bounds", bounds);
			
			fieldPrinter.appendMessageField(15, "viewPort", viewPort);
			
			fieldPrinter.appendStringField(16, "premise", premise);
			
			fieldPrinter.appendStringField(17, "formattedAddress", formattedAddress);
			
			fieldPrinter.appendStringField(18, "placeId", placeId);
			
			logger.append("}");
		}
	}
	
	@Override
	public boolean mergeFrom(MessageReader reader, ExtensionRegistry registry, int fieldId) throws IOException {
		
		// Each call consumes one field. A field id that arrives again overwrites the earlier
		// value, so the last one wins.
		switch (fieldId) {
			
			case 1:
				// The cast throws ClassCastException if the nested message read for field 1 is not
				// an ApiGeoPoint.
				this.point = (ApiGeoPoint) reader.readMessage(registry);
				return true;
				
			case 2:
				this.houseNumber = reader.readString();
				return true;
				
			case 3:
				this.street = reader.readString();
				return true;
				
			case 4:
				this.subLocality = reader.readString();
				return true;
				
			case 5:
				this.locality = reader.readString();
				return true;
				
			case 6:
				this.city = reader.readString();
				return true;
				
			case 7:
				this.district = reader.readString();
				return true;
				
			case 8:
				this.province = reader.readString();
				return true;
				
			case 9:
				this.country = reader.readString();
				return true;
				
			case 10:
				this.postCode = reader.readString();
				return true;
				
			case 11:
				this.countryCode = reader.readString();
				return true;
				
			case 12:
				this.referenceId = (EntityId) reader.readMessage(registry);
				return true;
				
			case 13:
				this.poiName = reader.readString();
				return true;
				
			case 14:
				this.bounds = (ApiGeoSquare) reader.readMessage(registry);
				return true;
				
			case 15:
				this.viewPort = (ApiGeoSquare) reader.readMessage(registry);
				return true;
				
			case 16:
				this.premise = reader.readString();
				return true;
				
			case 17:
				this.formattedAddress = reader.readString();
				return true;
				
			case 18:
				this.placeId = reader.readString();
				return true;
		}
		
		// Returning false tells the caller that the id is not a field of this message, so the
		// caller handles it.
		return false;
	}
	
	@Override
	public boolean isInitialized() {
		// Only point is required; a message holding nothing but a point counts as complete.
		return (
			this.point != null
		);
	}
	
	@Override
	public String toString() {
		TextBuilder logger = new TextBuilder();
		// Produces the same text that appendTo writes with MODE_PRIMARY.
		this.appendTo(logger, ModeSource.MODE_PRIMARY);
		return logger.toString();
	}
}

/*

Message:

	ApiGeoAddress = 1241 {
		
		Required ApiGeoPoint      point             = 1;
		
		Optional string           houseNumber       = 2;
		Optional string           street            = 3;
		Optional string           subLocality       = 4;
		Optional string           locality          = 5;
		Optional string           city              = 6;
		Optional string           district          = 7;
		Optional string           province          = 8;
		Optional string           country           = 9;
		Optional string           postCode          = 10;
		Optional string           countryCode       = 11;
		Optional EntityId         referenceId       = 12;
		Optional string           poiName           = 13;
		Optional ApiGeoSquare     bounds            = 14;
		Optional ApiGeoSquare     viewPort          = 15;
		Optional string           premise           = 16;
		Optional string           formattedAddress  = 17;
		Optional string           placeId           = 18;
	}

*/
