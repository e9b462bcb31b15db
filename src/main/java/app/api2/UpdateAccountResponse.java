/*
 * Response message with id 172 that carries one required ProfileUpdateResult at tag 2. writeTo
 * writes the id at tag 1 and then the result as its numeric code, refusing a null result.
 * readField turns the code back into a constant through an explicit switch over codes 0 to 18 and
 * 100. isInitialized returns false when no result is set, which includes the case of an
 * unrecognized code, and toString goes through a MessageDumper rather than appendFields.
 */
package app.api2;

import java.io.IOException;
import app.config5.FeatureFlags;
import app.config5.ModeSource;
import app.proto.ExtensionRegistry;
import app.log.MessageDumper;
import app.logging.Logger2;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.wire.ParseException;
import app.format.TextBuilder;
import app.io.MessageWriter;

@SuppressWarnings({"unused", "ConstantConditions"})
public final class UpdateAccountResponse implements Message2 {

	@Override
	public final int getId() {
		return 172;
	}

	/* Tag #number=2 */
	public ProfileUpdateResult result;

	@Override
	@SuppressWarnings({"unchecked", "rawtypes"})
	public final void writeTo(final MessageWriter stream, final boolean isUnionType, final Class specificType) throws IOException {

		// Only null or this class may be the target type; any other class throws.
		if (specificType != null && !specificType.equals(UpdateAccountResponse.class)) {
			throw new RuntimeException(UpdateAccountResponse.class + " does not extends " + specificType);
		}

		stream.writeInt(1, 172);

		// messageType is always null once the check above has passed, so the result is always
		// written.
		final Class messageType = (specificType == null || specificType.equals(UpdateAccountResponse.class))
			? null
			: specificType;

		if (messageType == null) {

			if (this.result == null) {
				throw new MissingFieldException("UpdateAccountResponse", "result");
			}
			// The code is written whenever the result is non-null, with no skip for any particular
			// value.
			stream.writeEnum(2, result.code);

		}
	}

	@Override
	@SuppressWarnings({"unchecked", "rawtypes"})
	public final void appendFields(final TextBuilder out, final ModeSource extraMode) {
		out.append("UpdateAccountResponse{");
		if (extraMode.isEnabled()) {
			out.append("..}");
			return;
		}
		// Only the flags for tag 2 are consulted; when the field is hidden, the output is just
		// "UpdateAccountResponse{}".
		FeatureFlags extra = extraMode.flagsFor(2);
		  if (!extra.isHidden()) {
				// The label goes straight to the underlying builder, and the "=" goes through the
				// TextBuilder.
				out.builder.append("result*");
			out.append("=");
			// Unlike the other fields here, the result is not tested for null first; unless the
			// flags collapse it to "{..}", it is handed to appendValue as it is.
			if (extra.isCollapsed()) {
				out.append("{..}");
			} else {
				out.appendValue(
					result
				);
			}
		  }

		out.append("}");
	}

	@Override
	@SuppressWarnings({"unchecked", "rawtypes"})
	public final boolean readField(final MessageReader $reader, final ExtensionRegistry $registry, final int tagNumber) throws ParseException {
		switch (tagNumber) {
			case 2: {
				final int id = $reader.readInt();
				// The result is cleared first, so a code outside the listed set, such as 19 or 99,
				// leaves it null and isInitialized then returns false. For example, code 3 gives
				// PHONE_IS_USED_BY_ANOTHER_ACCOUNT.
				this.result = null;
				switch (id) {
					case 0:
						this.result = ProfileUpdateResult.UPDATED;
						break;
					case 1:
						this.result = ProfileUpdateResult.INVALID_PHONE;
						break;
					case 2:
						this.result = ProfileUpdateResult.WRONG_PHONE_CODE;
						break;
					case 3:
						this.result = ProfileUpdateResult.PHONE_IS_USED_BY_ANOTHER_ACCOUNT;
						break;
					case 4:
						this.result = ProfileUpdateResult.INVALID_EMAIL;
						break;
					case 5:
						this.result = ProfileUpdateResult.EMAIL_IS_USED_BY_ANOTHER_ACCOUNT;
						break;
					case 6:
						this.result = ProfileUpdateResult.NO_AVAILABLE_LICENSE;
						break;
					case 7:
						this.result = ProfileUpdateResult.PROFILE_ALREADY_EXISTS;
						break;
					case 8:
						this.result = ProfileUpdateResult.WRONG_EMAIL_CODE;
						break;
					case 9:
						this.result = ProfileUpdateResult.WRONG_CURRENT_PASSWORD;
						break;
					case 10:
						this.result = ProfileUpdateResult.TOO_MANY_PHONE_VERIFICATION_ATTEMPTS;
						break;
					case 11:
						this.result = ProfileUpdateResult.TOO_MANY_EMAIL_VERIFICATION_ATTEMPTS;
						break;
					case 12:
						this.result = ProfileUpdateResult.PHONE_VERIFICATION_IS_EXPIRED;
						break;
					case 13:
						this.result = ProfileUpdateResult.EMAIL_VERIFICATION_IS_EXPIRED;
						break;
					case 14:
						this.result = ProfileUpdateResult.PHONE_VERIFICATION_IS_NOT_FOUND;
						break;
					case 15:
						this.result = ProfileUpdateResult.EMAIL_VERIFICATION_IS_NOT_FOUND;
						break;
					case 16:
						this.result = ProfileUpdateResult.WRONG_MERGE_ACCOUNT_PASSWORD;
						break;
					case 17:
						this.result = ProfileUpdateResult.SIMILAR_PROFILE_EXISTS;
						break;
					case 18:
						this.result = ProfileUpdateResult.INVALID_FULL_NAME;
						break;
					// Code 100 stands apart from the run from 0 to 18, and codes 19 to 99 map to
					// nothing.
					case 100:
						this.result = ProfileUpdateResult.REQUEST_FAILED;
						break;
				};
				break;
			}
			default:
				// Other tags return false and leave result untouched.
				return false;
		}

		return true;
	}

	@Override
	public final boolean isInitialized() {

		if (this.result == null) {
			return false;
		}

		return true;
	}

	@Override
	public final String toString() {
		// The text comes from Logger2.toText over a MessageDumper built with 15 and this message,
		// not from appendFields.
		return Logger2.toText(new MessageDumper(15, this));
	}
}
