/*
 * Serializes, parses and prints a location message with id 1245. Latitude, longitude and time are
 * boxed and required, and writeTo throws when any of them is null. The remaining scalars are
 * primitives, written only when they differ from zero or false. The provider enum is written as
 * its code, and mergeFrom maps incoming codes back to constants with a switch.
 */
package app.api2;

import app.config5.ModeSource;
import app.io.MessageWriter;
import app.format.TextBuilder;
import app.wire.ParseException;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.wire.Message2;
import app.proto.ExtensionRegistry;
import app.strings.TextFormatter;
import app.text.LocationFilter;
import java.io.IOException;

public final class ApiGeoLocation implements Message2 {

	/**
	 * Message 'ApiGeoLocation' fields
	 */
	
	public Double latitude;
	
	public Double longitude;
	
	/**
	 * As a primitive, accuracy defaults to 0, and 0 is never written. A real accuracy of 0
	 * therefore reads back the same as an absent one; the same holds for bearing, speed, isFake
	 * and elapsedRealtime.
	 */
	public float accuracy;
	
	public Long time;
	
	public LocationProvider provider;
	
	public float bearing;
	
	public float speed;
	
	public boolean isFake;
	
	public long elapsedRealtime;
	
	@Override
	public final int getId() {
		return 1245;
	}
	
	@Override
	public void writeTo(MessageWriter writer, boolean withHeader, Class typedAs) throws IOException {
		
		if (typedAs != null && !typedAs.equals(ApiGeoLocation.class)) throw new RuntimeException(TextFormatter.join(String.valueOf(ApiGeoLocation.class), " does not extends ", String.valueOf(typedAs)));
		
		writer.writeMessageHeader(1, 1245);
		
		typedAs = typedAs == null? null : (typedAs.equals(ApiGeoLocation.class)? null : typedAs);
		
		if (typedAs == null) {
			
			// The required fields are checked in field order, so with latitude and time both null
			// the exception names latitude.
			if (latitude == null) throw new MissingFieldException("ApiGeoLocation", "latitude");
			writer.writeDouble(1, latitude);
			
			if (longitude == null) throw new MissingFieldException("ApiGeoLocation", "longitude");
			writer.writeDouble(2, longitude);
			
			// The accuracy is written only when non-zero, so for example 0.0f is omitted and 12.5f
			// is sent as field 3.
			if (accuracy != 0) writer.writeFloat(3, accuracy);
			
			if (time == null) throw new MissingFieldException("ApiGeoLocation", "time");
			writer.writeInt64(4, time);
			
			// The enum goes on the wire as its integer code, not as its ordinal or its name.
			if (provider != null) writer.writeEnum(5, provider.code);
			
			if (bearing != 0) writer.writeFloat(6, bearing);
			
			if (speed != 0) writer.writeFloat(7, speed);
			
			// Only true is written; false is left out, and a reader missing field 8 gets the
			// default false.
			if (isFake != false) writer.writeBool(8, isFake);
			
			if (elapsedRealtime != 0) writer.writeInt64(9, elapsedRealtime);
		}
	}
	
	@Override
	public final void appendTo(TextBuilder logger, ModeSource modeSource) {
		
		logger.append("ApiGeoLocation{");
		
		if (modeSource.isEnabled()) {
			logger.append("..}");
		} else {
			
			LocationFilter fieldPrinter = new LocationFilter(3, logger, modeSource);
			
			// appendObjectField takes the label before the field number, the reverse of
			// appendStringField and appendMessageField.
			fieldPrinter.appendObjectField("latitude*", 1, latitude);
			
			fieldPrinter.appendObjectField("longitude*", 2, longitude);
			
			fieldPrinter.appendObjectField("accuracy", 3, accuracy);
			
			fieldPrinter.appendObjectField("time*", 4, time);
			
			fieldPrinter.appendObjectField("provider", 5, provider);
			
			fieldPrinter.appendObjectField("bearing", 6, bearing);
			
			fieldPrinter.appendObjectField("speed", 7, speed);
			
			fieldPrinter.appendObjectField("isFake", 8, isFake);
			
			fieldPrinter.appendObjectField("elapsedRealtime", 9, elapsedRealtime);
			
			logger.append("}");
		}
	}
	
	@Override
	public boolean mergeFrom(MessageReader reader, ExtensionRegistry registry, int fieldId) throws ParseException {
		
		switch (fieldId) {
			
			case 1:
				this.latitude = reader.readDouble();
				return true;
				
			case 2:
				this.longitude = reader.readDouble();
				return true;
				
			case 3:
				this.accuracy = reader.readFloat();
				return true;
				
			case 4:
				this.time = reader.readInt64();
				return true;
				
			case 5:
				
				// The enum code is decoded inline instead of through a lookup method. Codes 0, 1,
				// 3, 4 and 5 map to constants.
				int providerId = reader.readEnum();
				
				switch (providerId) {
					
					case 0:
						this.provider = LocationProvider.GPS;
						break;
					
					case 1:
						this.provider = LocationProvider.NETWORK;
						break;
					
					case 3:
						this.provider = LocationProvider.UNDEFINED;
						break;
					
					case 4:
						this.provider = LocationProvider.ADDRESS;
						break;
					
					case 5:
						this.provider = LocationProvider.FUSED;
						break;
					
					// Code 2 and any other unlisted code set provider to null. writeTo then omits
					// field 5, so such a value is dropped if the message is written again.
					default:
						this.provider = null;
						break;
				}
				
				// The field still counts as consumed even when its code maps to no constant.
				return true;
				
			case 6:
				this.bearing = reader.readFloat();
				return true;
				
			case 7:
				this.speed = reader.readFloat();
				return true;
				
			case 8:
				this.isFake = reader.readBool();
				return true;
				
			case 9:
				this.elapsedRealtime = reader.readInt64();
				return true;
		}
		
		return false;
	}
	
	@Override
	public boolean isInitialized() {
		// The three boxed fields are required; the primitive fields always hold a value, so they
		// are not checked.
		return (
			this.latitude != null &&
			this.longitude != null &&
			this.time != null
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

	ApiGeoLocation = 1245 {
		
		Required double             latitude         = 1;
		Required double             longitude        = 2;
		Optional float              accuracy         = 3;
		Required int64              time             = 4;
		Optional LocationProvider   provider         = 5;
		Optional float              bearing          = 6;
		Optional float              speed            = 7;
		Optional bool               isFake           = 8;
		Optional int64              elapsedRealtime  = 9;
	}

*/
