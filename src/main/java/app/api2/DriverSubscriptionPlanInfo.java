/*
 * Message with id 410 describing a subscription plan through five optional fields: an order fee, a
 * count of included orders, a subscription fee, a billing cycle and a rate plan id. writeTo writes
 * the id at tag 1 and then only those fields that differ from their default, which is null for
 * objects and zero for numbers. readField fills the fields back by tag. isInitialized always
 * returns true, and the text form lists all five fields through a LocationFilter.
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
import app.wire.ParseException;
import app.format.TextBuilder;
import app.io.MessageWriter;

@SuppressWarnings({"unused", "ConstantConditions"})
public final class DriverSubscriptionPlanInfo implements Message2 {

	@Override
	public final int getId() {
		return 410;
	}

	/* Tag #number=3 */
	public OrderFee orderFee;

	/* Tag #number=4 */
	public int includedOrders;

	/* Tag #number=5 */
	public Money subscriptionFee;

	/* Tag #number=6 */
	public long billingCycle;

	/* Tag #number=7 */
	public EntityId ratePlanId;

	@Override
	@SuppressWarnings({"unchecked", "rawtypes"})
	public final void writeTo(final MessageWriter stream, final boolean isUnionType, final Class specificType) throws IOException {

		// Only null or this exact class is accepted as the target type; any other class fails
		// before the id is written.
		if (specificType != null && !specificType.equals(DriverSubscriptionPlanInfo.class)) {
			throw new RuntimeException(DriverSubscriptionPlanInfo.class + " does not extends " + specificType);
		}

		stream.writeInt(1, 410);

		final Class messageType = (specificType == null || specificType.equals(DriverSubscriptionPlanInfo.class))
			? null
			: specificType;

		// Always reached after the check above, because messageType is null for both accepted
		// target types.
		if (messageType == null) {
			if (orderFee != null) {
				stream.writeMessage(3, isUnionType, isUnionType ? OrderFee.class: null, orderFee);
			}

			// A zero count is not written, so a reader sees 0 both for an explicit zero and for an
			// absent tag; billingCycle follows the same rule with 0L.
			if (includedOrders != 0) {
				stream.writeInt(4, includedOrders);
			}

			if (subscriptionFee != null) {
				// Money is written as a nested message, with its class passed only when
				// isUnionType is true.
				stream.writeMessage(5, isUnionType, isUnionType ? Money.class: null, subscriptionFee);
			}

			if (billingCycle != 0L) {
				stream.writeLong(6, billingCycle);
			}

			if (ratePlanId != null) {
				stream.writeMessage(7, isUnionType, isUnionType ? EntityId.class: null, ratePlanId);
			}

		}
	}

	@Override
	@SuppressWarnings({"unchecked", "rawtypes"})
	public final void appendFields(final TextBuilder out, final ModeSource extraMode) {
		out.append("DriverSubscriptionPlanInfo{");
		if (extraMode.isEnabled()) {
			out.append("..}");
			return;
		}
		// Each field is printed by the filter from its tag number, label and value.
		LocationFilter extra = new LocationFilter(3, out, extraMode);

		extra.appendMessageField(3, "orderFee", orderFee);
		// Primitive int and long values are passed with the label first and the tag second, while
		// message fields take the tag first.
		extra.appendObjectField("includedOrders", 4, includedOrders);
		extra.appendMessageField(5, "subscriptionFee", subscriptionFee);
		extra.appendObjectField("billingCycle", 6, billingCycle);
		extra.appendMessageField(7, "ratePlanId", ratePlanId);

		out.append("}");
	}

	@Override
	@SuppressWarnings({"unchecked", "rawtypes"})
	public final boolean readField(final MessageReader $reader, final ExtensionRegistry $registry, final int tagNumber) throws ParseException {
		switch (tagNumber) {
			case 3: {
				this.orderFee = ((OrderFee) $reader.readMessage($registry));
				break;
			}
			case 4: {
				this.includedOrders = $reader.readInt();
				break;
			}
			case 5: {
				this.subscriptionFee = ((Money) $reader.readMessage($registry));
				break;
			}
			case 6: {
				this.billingCycle = $reader.readLong();
				break;
			}
			case 7: {
				this.ratePlanId = ((EntityId) $reader.readMessage($registry));
				break;
			}
			default:
				// Tags not listed here return false, so the caller receives them unhandled.
				return false;
		}

		return true;
	}

	@Override
	public final boolean isInitialized() {
		// No field is checked, so a message decoded from an empty body counts as initialized with
		// every field at its default.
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
