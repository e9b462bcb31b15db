/*
 * A message with type id 165 that pairs a card id and an amount, both required, with an optional
 * cvv string. writeTo refuses to finish without either required field. isValid checks the same two
 * fields so callers can test before writing.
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

public final class TopUpRequest implements Message2 {
	public EntityId cardId;

	public Money money;

	public String cvv;

	@Override
	public final int getId() {
		return 165;
	}

	@Override
	public final boolean readField(MessageReader input, ExtensionRegistry registry, int number) throws IOException {
		// A repeated field number overwrites the earlier value. Unknown numbers return false and
		// leave the fields untouched.
		switch (number) {
			case TopUpRequest.CARD_ID:
				cardId = (EntityId) input.readMessage(registry);
				break;
			case TopUpRequest.MONEY:
				money = (Money) input.readMessage(registry);
				break;
			case TopUpRequest.CVV:
				cvv = input.readString();
				break;
			default:
				return false;
		}
		return true;
	}

	@Override
	public final void writeTo(MessageWriter output, boolean useNestedId, final Class mostConcreteUnsupportedClass) throws IOException {
		// Any class other than TopUpRequest throws before output, since the class has no supertype
		// form.
		if (mostConcreteUnsupportedClass != null && !mostConcreteUnsupportedClass.equals(TopUpRequest.class)) {
			throw new RuntimeException(TopUpRequest.class + " does not extends " + mostConcreteUnsupportedClass);
		}
		output.writeTypeId(1, 165);
		final Class unsupportedClass;
		if (mostConcreteUnsupportedClass == null || mostConcreteUnsupportedClass.equals(TopUpRequest.class)) {
			unsupportedClass = null;
		} else {
			unsupportedClass = mostConcreteUnsupportedClass;
		}
		if (unsupportedClass != null) {
			return;
		}
		// Checks are interleaved with writes. When only money is null, the type id and cardId are
		// already written before the exception.
		if (cardId == null) {
			throw new MissingFieldException("TopUpRequest", "cardId");
		}
		output.writeMessage(TopUpRequest.CARD_ID, useNestedId, useNestedId ? EntityId.class : null, cardId);
		if (money == null) {
			throw new MissingFieldException("TopUpRequest", "money");
		}
		output.writeMessage(TopUpRequest.MONEY, useNestedId, useNestedId ? Money.class : null, money);
		// cvv is optional and left out when null, so a reader leaves it null.
		if (cvv != null) {
			output.writeString(TopUpRequest.CVV, cvv);
		}
	}

	@Override
	public final boolean isValid() {
		return cardId != null && money != null;
	}

	@Override
	public final void appendTo(TextBuilder sb, ModeSource modeSource) {
		sb.append("TopUpRequest{");
		if (modeSource.isEnabled()) {
			sb.append("..}");
			return;
		}
		final LocationFilter locationFilter = new LocationFilter(3, sb, modeSource);
		// Asterisks mark cardId and money as the required fields in the printed text.
		locationFilter.appendMessageField(TopUpRequest.CARD_ID, "cardId*", cardId);
		locationFilter.appendMessageField(TopUpRequest.MONEY, "money*", money);
		locationFilter.appendStringField(TopUpRequest.CVV, "cvv", cvv);
		sb.append("}");
	}

	@Override
	public final String toString() {
		final TextBuilder sb = new TextBuilder();
		appendTo(sb, ModeSource.MODE_PRIMARY);
		return sb.toString();
	}

	private static final int CARD_ID = 2;

	private static final int MONEY = 3;

	private static final int CVV = 4;

}
