/*
 * Message with id 314 for a recent place. It has a required waypoint and timestamp, plus an
 * optional favourite type given either as an AddressType or as a custom string. writeTo writes the
 * id at tag 1 and then tags 2 to 5, throwing when the waypoint or the timestamp is null. readField
 * decodes the same tags, and isInitialized checks the same two required fields.
 */
package app.api2;

import java.io.IOException;
import app.messages.Waypoint;
import app.config5.ModeSource;
import app.proto.ExtensionRegistry;
import app.text.LocationFilter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.format.TextBuilder;
import app.io.MessageWriter;

@SuppressWarnings({"unused", "ConstantConditions"})
public final class RecentPlace implements Message2 {

	@Override
	public final int getId() {
		return 314;
	}

	/* Tag #number=2 */
	public Waypoint waypoint;

	/* Tag #number=3 */
	public AddressType favouriteType;

	/* Tag #number=4 */
	public String customFavouriteType;

	/* Tag #number=5 */
	public Long timestamp;

	@Override
	@SuppressWarnings({"unchecked", "rawtypes"})
	public final void writeTo(final MessageWriter stream, final boolean isUnionType, final Class specificType) throws IOException {

		// Any target type other than null or this class is rejected before anything is written.
		if (specificType != null && !specificType.equals(RecentPlace.class)) {
			throw new RuntimeException(RecentPlace.class + " does not extends " + specificType);
		}

		stream.writeInt(1, 314);

		final Class messageType = (specificType == null || specificType.equals(RecentPlace.class))
			? null
			: specificType;

		if (messageType == null) {

			// A null waypoint throws right after the id tag, but a null timestamp throws only
			// after tags 2 to 4 are already written.
			if (this.waypoint == null) {
				throw new MissingFieldException("RecentPlace", "waypoint");
			}
			stream.writeMessage(2, isUnionType, isUnionType ? Waypoint.class: null, waypoint);

			if (favouriteType != null) {
				// The AddressType goes out as its code, and readField maps codes 1 and 2 back to
				// HOME and WORK.
				stream.writeEnum(3, favouriteType.code);
			}

			if (customFavouriteType != null) {
				stream.writeString(4, customFavouriteType);
			}

			if (this.timestamp == null) {
				throw new MissingFieldException("RecentPlace", "timestamp");
			}
			// The timestamp is a boxed Long so that null can mark it as unset, and it is unboxed
			// here only after the null check.
			stream.writeLong(5, timestamp);

		}
	}

	@Override
	@SuppressWarnings({"unchecked", "rawtypes"})
	public final void appendFields(final TextBuilder out, final ModeSource extraMode) {
		out.append("RecentPlace{");
		if (extraMode.isEnabled()) {
			out.append("..}");
			return;
		}
		// Each field is printed by the filter from its tag number, label and value, with * marking
		// the required waypoint and timestamp.
		LocationFilter extra = new LocationFilter(3, out, extraMode);

		extra.appendMessageField(2, "waypoint*", waypoint);
		extra.appendObjectField("favouriteType", 3, favouriteType);
		extra.appendStringField(4, "customFavouriteType", customFavouriteType);
		// The boxed timestamp is passed as an object, so a null value reaches the printer as null.
		extra.appendObjectField("timestamp*", 5, timestamp);

		out.append("}");
	}

	@Override
	@SuppressWarnings({"unchecked", "rawtypes"})
	public final boolean readField(final MessageReader $reader, final ExtensionRegistry $registry, final int tagNumber) throws IOException {
		switch (tagNumber) {
			case 2: {
				this.waypoint = ((Waypoint) $reader.readMessage($registry));
				break;
			}
			case 3: {
				final int id = $reader.readInt();
				// The field is reset before matching, so any code other than 1 or 2, such as 0,
				// leaves favouriteType null instead of a stale value.
				this.favouriteType = null;
				switch (id) {
					case 1:
						this.favouriteType = AddressType.HOME;
						break;
					case 2:
						this.favouriteType = AddressType.WORK;
						break;
				};
				break;
			}
			case 4: {
				this.customFavouriteType = $reader.readString();
				break;
			}
			case 5: {
				// The result of readLong is boxed into the Long field, which then counts as set
				// for isInitialized.
				this.timestamp = $reader.readLong();
				break;
			}
			default:
				// Unlisted tags return false, leaving them to the caller.
				return false;
		}

		return true;
	}

	@Override
	public final boolean isInitialized() {

		if (this.waypoint == null) {
			return false;
		}
		if (this.timestamp == null) {
			return false;
		}

		return true;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	@Override
	public final String toString() {
		TextBuilder stringBuilder = new TextBuilder();
		appendFields(stringBuilder, ModeSource.MODE_PRIMARY);
		return stringBuilder.toString();
	}
}
