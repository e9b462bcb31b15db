/*
 * A message with type id 686 that carries a required map-service choice, an optional locale and a
 * flag. readField fills the fields by number. writeTo refuses to serialize without geoService, and
 * isValid applies the same check so callers can test before writing.
 */
package app.messages;

import app.io.MessageWriter;
import app.config5.ModeSource;
import app.proto.ExtensionRegistry;
import app.text.LocationFilter;
import app.wire.Message2;
import app.wire.MissingFieldException;
import app.wire.MessageReader;
import java.io.IOException;
import app.format.TextBuilder;

public final class GeoApiRequest implements Message2 {
	public String locale;

	public boolean kill;

	public MapsRequestType geoService;

	@Override
	public final int getId() {
		return 686;
	}

	@Override
	public final boolean readField(MessageReader input, ExtensionRegistry registry, int number) throws IOException {
		switch (number) {
			case GeoApiRequest.GEO_SERVICE:
				// The raw enum number is mapped through MapsRequestType.fromValue. What comes back
				// for a number it does not know is up to MapsRequestType.
				geoService = MapsRequestType.fromValue(input.readEnum());
				break;
			case GeoApiRequest.LOCALE:
				locale = input.readString();
				break;
			case GeoApiRequest.KILL:
				kill = input.readBool();
				break;
			default:
				return false;
		}
		return true;
	}

	@Override
	public final void writeTo(MessageWriter output, boolean useNestedId, final Class mostConcreteUnsupportedClass) throws IOException {
		// Any class other than GeoApiRequest throws, since the class implements Message2 directly
		// and has no supertype form.
		if (mostConcreteUnsupportedClass != null && !mostConcreteUnsupportedClass.equals(GeoApiRequest.class)) {
			throw new RuntimeException(GeoApiRequest.class + " does not extends " + mostConcreteUnsupportedClass);
		}
		output.writeTypeId(1, 686);
		final Class unsupportedClass;
		if (mostConcreteUnsupportedClass == null || mostConcreteUnsupportedClass.equals(GeoApiRequest.class)) {
			unsupportedClass = null;
		} else {
			unsupportedClass = mostConcreteUnsupportedClass;
		}
		if (unsupportedClass != null) {
			return;
		}
		// The type id is already on the output when this throws, so the writer is left holding a
		// partial message. Checking isValid first avoids that.
		if (geoService == null) {
			throw new MissingFieldException("GeoApiRequest", "geoService");
		}
		output.writeEnum(GeoApiRequest.GEO_SERVICE, geoService.value);
		if (locale != null) {
			output.writeString(GeoApiRequest.LOCALE, locale);
		}
		// kill is written only when true. An absent field 4 reads back as false.
		if (kill) {
			output.writeBool(GeoApiRequest.KILL, kill);
		}
	}

	@Override
	public final boolean isValid() {
		return geoService != null;
	}

	@Override
	public final void appendTo(TextBuilder sb, ModeSource modeSource) {
		sb.append("GeoApiRequest{");
		if (modeSource.isEnabled()) {
			sb.append("..}");
			return;
		}
		final LocationFilter locationFilter = new LocationFilter(3, sb, modeSource);
		// The trailing asterisk marks geoService as the required field in the printed text.
		locationFilter.appendObjectField("geoService*", GeoApiRequest.GEO_SERVICE, geoService);
		locationFilter.appendStringField(GeoApiRequest.LOCALE, "locale", locale);
		locationFilter.appendObjectField("kill", GeoApiRequest.KILL, kill);
		sb.append("}");
	}

	@Override
	public final String toString() {
		final TextBuilder sb = new TextBuilder();
		appendTo(sb, ModeSource.MODE_PRIMARY);
		return sb.toString();
	}

	private static final int GEO_SERVICE = 2;

	private static final int LOCALE = 3;

	private static final int KILL = 4;

}
