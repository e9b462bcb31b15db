/*
 * Message with id 269 that extends BaseReferral with two required fields, a company location at
 * tag 22 and a company name at tag 23. writeTo writes the id at tag 1 and hands off to
 * writeFields, which writes the parent's fields first and then this class's two. For any other
 * target type, writeTo defers entirely to the parent. readField handles tags 22 and 23 and passes
 * every other tag to the parent. isInitialized requires the parent to be initialized and both
 * fields to be non-null.
 */
package app.api2;

import java.io.IOException;
import app.messages.GeoPoint;
import app.config5.ModeSource;
import app.proto.ExtensionRegistry;
import app.text.LocationFilter;
import app.printing.FieldPrinterFactory;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.format.TextBuilder;
import app.io.MessageWriter;

@SuppressWarnings({"unused", "ConstantConditions"})
public final class ClientReferral extends BaseReferral {

	@Override
	public final int getId() {
		return 269;
	}

	/* Tag #number=22 */
	public GeoPoint companyLocation;

	/* Tag #number=23 */
	public String companyName;

	@Override
	@SuppressWarnings({"unchecked", "rawtypes"})
	public final void writeFields(final MessageWriter stream, final boolean isUnionType, final Class specificType) throws IOException {

		// Null stands for this class itself; any other class is forwarded to the parent, which
		// then decides what it writes.
		Class messageType = (specificType == null || specificType.equals(ClientReferral.class)) ? null : specificType;

		// Parent fields go out before this class's fields, so on the stream the base tags come
		// first, then tags 22 and 23.
		super.writeFields(stream, isUnionType, messageType);

		// With a foreign target type only the parent's share is written, and both of this class's
		// fields are skipped without a null check.
		if (messageType == null) {

			if (this.companyLocation == null) {
				throw new MissingFieldException("ClientReferral", "companyLocation");
			}
			stream.writeMessage(22, isUnionType, isUnionType ? GeoPoint.class: null, companyLocation);

			if (this.companyName == null) {
				throw new MissingFieldException("ClientReferral", "companyName");
			}
			stream.writeString(23, companyName);

		}
	}

	@Override
	@SuppressWarnings({"unchecked", "rawtypes"})
	public final void writeTo(final MessageWriter stream, final boolean isUnionType, final Class specificType) throws IOException {

		// For a type other than this class, the whole write, including the id tag, is left to the
		// parent.
		if (specificType != null && !specificType.equals(ClientReferral.class)) {
			super.writeTo(stream, isUnionType, specificType);
			return;
		}

		// The id is written here and not in writeFields, so writeFields only ever adds fields
		// after an id already on the stream.
		stream.writeInt(1, 269);

		writeFields(stream, isUnionType, specificType);
	}

	@Override
	@SuppressWarnings({"unchecked", "rawtypes"})
	public final void appendFields(final TextBuilder out, final ModeSource extraMode) {
		out.append("ClientReferral{");
		if (extraMode.isEnabled()) {
			out.append("..}");
			return;
		}
		// Parent fields are printed inside this class's braces, ahead of this class's own two
		// fields.
		super.appendFields(out, extraMode);
		// The printer is built over the same builder and mode, with ", " given as its separator.
		LocationFilter extra = FieldPrinterFactory.withSeparator(out, ", ", out, extraMode);

		extra.appendMessageField(22, "companyLocation*", companyLocation);
		extra.appendStringField(23, "companyName*", companyName);

		out.append("}");
	}

	@Override
	@SuppressWarnings({"unchecked", "rawtypes"})
	public final boolean readField(final MessageReader $reader, final ExtensionRegistry $registry, final int tagNumber) throws IOException {
		switch (tagNumber) {
			case 22: {
				this.companyLocation = ((GeoPoint) $reader.readMessage($registry));
				break;
			}
			case 23: {
				// Both fields are required, and each read simply replaces the current value, so a
				// repeated tag keeps the last one read.
				this.companyName = $reader.readString();
				break;
			}
			default:
				// Unknown tags fall through to the parent, so the parent's fields are decoded
				// through this same method.
				return super.readField($reader, $registry, tagNumber);
		}

		return true;
	}

	@Override
	public final boolean isInitialized() {

		// The parent's required fields are checked before this class's own, and any one failure
		// makes the whole message incomplete.
		if (!super.isInitialized()) {
			return false;
		}

		if (this.companyLocation == null) {
			return false;
		}
		if (this.companyName == null) {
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
