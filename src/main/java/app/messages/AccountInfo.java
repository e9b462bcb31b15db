/*
 * Carries account details as a message with type id 170. It has five optional strings and one
 * flag. readField fills one field per incoming field number and returns false for numbers it does
 * not know. writeTo emits the type id, then each set field in ascending field-number order.
 * appendTo renders the same fields as text. The private constants are the field numbers that all
 * three methods share, so changing one alters both reading and writing. No field is required,
 * which is why isValid always returns true.
 */
package app.messages;

import app.io.MessageWriter;
import app.config5.ModeSource;
import app.proto.ExtensionRegistry;
import app.text.LocationFilter;
import app.wire.Message2;
import app.wire.MessageReader;
import java.io.IOException;
import app.format.TextBuilder;

public final class AccountInfo implements Message2 {
	public boolean passwordAuthEnabled;

	public String imageUrl;

	public String fullName;

	public String email;

	public String phone;

	public String unverifiedEmail;

	@Override
	public final int getId() {
		return 170;
	}

	@Override
	public final boolean readField(MessageReader input, ExtensionRegistry registry, int number) throws IOException {
		// Each call handles one field, and a number seen twice overwrites the earlier value. An
		// unknown number returns false and leaves every field untouched.
		switch (number) {
			case AccountInfo.IMAGE_URL:
				imageUrl = input.readString();
				break;
			case AccountInfo.FULL_NAME:
				fullName = input.readString();
				break;
			case AccountInfo.EMAIL:
				email = input.readString();
				break;
			case AccountInfo.PHONE:
				phone = input.readString();
				break;
			case AccountInfo.UNVERIFIED_EMAIL:
				unverifiedEmail = input.readString();
				break;
			case AccountInfo.PASSWORD_AUTH_ENABLED:
				passwordAuthEnabled = input.readBool();
				break;
			default:
				return false;
		}
		return true;
	}

	@Override
	public final void writeTo(MessageWriter output, boolean useNestedId, final Class mostConcreteUnsupportedClass) throws IOException {
		// Only null or AccountInfo itself is accepted. Any other class throws before anything is
		// written, since this class implements Message2 directly and has no supertype part to
		// write instead.
		if (mostConcreteUnsupportedClass != null && !mostConcreteUnsupportedClass.equals(AccountInfo.class)) {
			throw new RuntimeException(AccountInfo.class + " does not extends " + mostConcreteUnsupportedClass);
		}
		output.writeTypeId(1, 170);
		final Class unsupportedClass;
		if (mostConcreteUnsupportedClass == null || mostConcreteUnsupportedClass.equals(AccountInfo.class)) {
			unsupportedClass = null;
		} else {
			unsupportedClass = mostConcreteUnsupportedClass;
		}
		if (unsupportedClass != null) {
			return;
		}
		// Null strings are left out rather than written empty, so a reader leaves those fields
		// null.
		if (fullName != null) {
			output.writeString(AccountInfo.FULL_NAME, fullName);
		}
		if (imageUrl != null) {
			output.writeString(AccountInfo.IMAGE_URL, imageUrl);
		}
		if (phone != null) {
			output.writeString(AccountInfo.PHONE, phone);
		}
		if (email != null) {
			output.writeString(AccountInfo.EMAIL, email);
		}
		if (unverifiedEmail != null) {
			output.writeString(AccountInfo.UNVERIFIED_EMAIL, unverifiedEmail);
		}
		// False is not written. A reader that never sees field 7 keeps the default false, so the
		// round trip still holds.
		if (passwordAuthEnabled) {
			output.writeBool(AccountInfo.PASSWORD_AUTH_ENABLED, passwordAuthEnabled);
		}
	}

	@Override
	public final boolean isValid() {
		return true;
	}

	@Override
	public final void appendTo(TextBuilder sb, ModeSource modeSource) {
		sb.append("AccountInfo{");
		// When the mode source is enabled, the fields are hidden and the output is just
		// AccountInfo{..}.
		if (modeSource.isEnabled()) {
			sb.append("..}");
			return;
		}
		final LocationFilter locationFilter = new LocationFilter(3, sb, modeSource);
		locationFilter.appendStringField(AccountInfo.FULL_NAME, "fullName", fullName);
		locationFilter.appendStringField(AccountInfo.IMAGE_URL, "imageUrl", imageUrl);
		locationFilter.appendStringField(AccountInfo.PHONE, "phone", phone);
		locationFilter.appendStringField(AccountInfo.EMAIL, "email", email);
		locationFilter.appendStringField(AccountInfo.UNVERIFIED_EMAIL, "unverifiedEmail", unverifiedEmail);
		// appendObjectField takes the name before the field number, the reverse of
		// appendStringField.
		locationFilter.appendObjectField("passwordAuthEnabled", AccountInfo.PASSWORD_AUTH_ENABLED, passwordAuthEnabled);
		sb.append("}");
	}

	@Override
	public final String toString() {
		final TextBuilder sb = new TextBuilder();
		appendTo(sb, ModeSource.MODE_PRIMARY);
		return sb.toString();
	}

	private static final int IMAGE_URL = 3;

	private static final int FULL_NAME = 2;

	private static final int EMAIL = 5;

	private static final int PHONE = 4;

	private static final int UNVERIFIED_EMAIL = 6;

	private static final int PASSWORD_AUTH_ENABLED = 7;

}
