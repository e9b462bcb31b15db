/*
 * Wire message with id 1113 that carries one required entity id, paymentAccountId, at tag 2.
 * writeTo puts the id at tag 1 and then the field, and refuses to write when the field is null.
 * readField fills the field from tag 2 and reports any other tag as not handled. isInitialized
 * applies the same null check, and toString renders the text through appendFields.
 */
package app.api2;

import java.io.IOException;
import app.messages.EntityId;
import app.config5.FeatureFlags;
import app.config5.ModeSource;
import app.proto.ExtensionRegistry;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.format.TextBuilder;
import app.io.MessageWriter;

@SuppressWarnings({"unused", "ConstantConditions"})
public final class ApiDeletePaymentAccountMessage implements Message2 {

	@Override
	public final int getId() {
		return 1113;
	}

	/**
	 * Tag #number=2
	 */
	public EntityId paymentAccountId;

	@Override
	@SuppressWarnings({"unchecked", "rawtypes"})
	public final void writeTo(final MessageWriter stream, final boolean isUnionType, final Class specificType) throws IOException {

		// Only null or this exact class is accepted as the target type; any other class is
		// rejected before anything reaches the stream.
		if (specificType != null && !specificType.equals(ApiDeletePaymentAccountMessage.class)) {
			throw new RuntimeException(ApiDeletePaymentAccountMessage.class + " does not extends " + specificType);
		}

		// Tag 1 carries the same number getId returns, and it is written before any field.
		stream.writeInt(1, 1113);

		// Past the check above, specificType is null or this class, so messageType is always null
		// here and the field block below always runs.
		final Class messageType = (specificType == null || specificType.equals(ApiDeletePaymentAccountMessage.class))
			? null
			: specificType;

		if (messageType == null) {

			if (this.paymentAccountId == null) {
				throw new MissingFieldException("ApiDeletePaymentAccountMessage", "paymentAccountId");
			}
			// When isUnionType is true, the declared class EntityId is passed along with the
			// value; otherwise null is passed in its place.
			stream.writeMessage(2, isUnionType, isUnionType ? EntityId.class: null, paymentAccountId);

		}
	}

	@Override
	@SuppressWarnings({"unchecked", "rawtypes"})
	public final void appendFields(final TextBuilder out, final ModeSource extraMode) {
		out.append("ApiDeletePaymentAccountMessage{");
		// An enabled mode replaces the whole body with "..", so the output is just
		// "ApiDeletePaymentAccountMessage{..}".
		if (extraMode.isEnabled()) {
			out.append("..}");
			return;
		}
		EntityId accountId = paymentAccountId;
		// The flags for tag 2 decide whether the field is hidden, printed even when null, or
		// collapsed to "{..}".
		FeatureFlags extra = extraMode.flagsFor(2);
		  if (!extra.isHidden()) {
		     if (accountId != null || extra.showsNull()) {
				out.builder.append("paymentAccountId*");
			out.append("=");
			if (accountId == null) {
				out.append("null");
			} else if (extra.isCollapsed()) {
				out.append("{..}");
			} else {
				// The nested id appends its own fields, using the mode that the field's flags
				// return for 5.
				accountId.appendFields(out, extra.modeFor(5));
			}
		}
		  }

		out.append("}");
	}

	@Override
	@SuppressWarnings({"unchecked", "rawtypes"})
	public final boolean readField(final MessageReader $reader, final ExtensionRegistry $registry, final int tagNumber) {
		switch (tagNumber) {
			case 2: {
				// The true returned below tells the caller this tag was consumed; the default
				// branch returns false so an unknown tag is left to the caller.
				this.paymentAccountId = ((EntityId) $reader.readMessage($registry));
				break;
			}
			default:
				return false;
		}

		return true;
	}

	@Override
	public final boolean isInitialized() {

		if (this.paymentAccountId == null) {
			return false;
		}

		return true;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	@Override
	public final String toString() {
		TextBuilder stringBuilder = new TextBuilder();
		// Text always uses ModeSource.MODE_PRIMARY, so its flags decide which fields toString
		// shows.
		appendFields(stringBuilder, ModeSource.MODE_PRIMARY);
		return stringBuilder.toString();
	}
}
