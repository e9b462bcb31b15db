/*
 * Message with id 1012 that reports whether a wallet can pay for a trip. It holds a required
 * tariff id, an optional wallet id and an optional insufficient amount. writeTo writes the id at
 * tag 1, then the tariff id, throwing if it is null, and then each optional field only when it is
 * set. readField fills the same tags back, and isAvailable derives its answer from
 * insufficientMoney alone.
 */
package app.api2;

import java.io.IOException;
import app.messages.EntityId;
import app.messages.Money;
import app.config5.ModeSource;
import app.proto.ExtensionRegistry;
import app.text.LocationFilter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.format.TextBuilder;
import app.io.MessageWriter;

@SuppressWarnings({"unused", "ConstantConditions"})
public final class WalletTripAvailabilityResult implements Message2 {

	@Override
	public final int getId() {
		return 1012;
	}

	/**
	 * Tag #number=2
	 */
	public EntityId tariffId;

	/**
	 * Tag #number=3
	 */
	public EntityId walletId;

	/**
	 * Tag #number=4
	 */
	public Money insufficientMoney;

	@Override
	@SuppressWarnings({"unchecked", "rawtypes"})
	public final void writeTo(final MessageWriter stream, final boolean isUnionType, final Class specificType) throws IOException {

		// Only null or this class is accepted as the target type; anything else throws before the
		// id is written.
		if (specificType != null && !specificType.equals(WalletTripAvailabilityResult.class)) {
			throw new RuntimeException(WalletTripAvailabilityResult.class + " does not extends " + specificType);
		}

		stream.writeInt(1, 1012);

		// messageType is always null once the check above has passed, so the field block always
		// runs.
		final Class messageType = (specificType == null || specificType.equals(WalletTripAvailabilityResult.class))
			? null
			: specificType;

		if (messageType == null) {

			// tariffId is the single required field, and the same null check appears in
			// isInitialized.
			if (this.tariffId == null) {
				throw new MissingFieldException("WalletTripAvailabilityResult", "tariffId");
			}
			stream.writeMessage(2, isUnionType, isUnionType ? EntityId.class: null, tariffId);

			if (walletId != null) {
				stream.writeMessage(3, isUnionType, isUnionType ? EntityId.class: null, walletId);
			}

			// Leaving insufficientMoney null omits tag 4, so after reading the message isAvailable
			// returns true.
			if (insufficientMoney != null) {
				stream.writeMessage(4, isUnionType, isUnionType ? Money.class: null, insufficientMoney);
			}

		}
	}

	@Override
	@SuppressWarnings({"unchecked", "rawtypes"})
	public final void appendFields(final TextBuilder out, final ModeSource extraMode) {
		out.append("WalletTripAvailabilityResult{");
		if (extraMode.isEnabled()) {
			out.append("..}");
			return;
		}
		LocationFilter extra = new LocationFilter(3, out, extraMode);

		// The * marks tariffId as required, while walletId and insufficientMoney print without it.
		extra.appendMessageField(2, "tariffId*", tariffId);
		extra.appendMessageField(3, "walletId", walletId);
		extra.appendMessageField(4, "insufficientMoney", insufficientMoney);

		out.append("}");
	}

	@Override
	@SuppressWarnings({"unchecked", "rawtypes"})
	public final boolean readField(final MessageReader $reader, final ExtensionRegistry $registry, final int tagNumber) {
		switch (tagNumber) {
			case 2: {
				this.tariffId = ((EntityId) $reader.readMessage($registry));
				break;
			}
			case 3: {
				this.walletId = ((EntityId) $reader.readMessage($registry));
				break;
			}
			case 4: {
				this.insufficientMoney = ((Money) $reader.readMessage($registry));
				break;
			}
			default:
				// Other tags return false, leaving them to the caller.
				return false;
		}

		return true;
	}

	@Override
	public final boolean isInitialized() {

		if (this.tariffId == null) {
			return false;
		}

		return true;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	@Override
	public final String toString() {
		TextBuilder stringBuilder = new TextBuilder();
		// toString uses ModeSource.MODE_PRIMARY, so its flags decide which of the three fields
		// appear.
		appendFields(stringBuilder, ModeSource.MODE_PRIMARY);
		return stringBuilder.toString();
	}

	/** True when the wallet can pay for the trip, that is when no insufficient amount is reported. */
	public final boolean isAvailable() {
		// Only insufficientMoney is consulted; tariffId and walletId play no part, so a result
		// without a wallet id still counts as available when no amount is set.
		return insufficientMoney == null;
	}
}
