/*
 * Message with id 222 that holds an order: its ids, details, status and log, plus optional extras
 * such as an estimation, trip summary, tariff, pricing multipliers, unpaid reason and a chat flag.
 * writeTo writes the id at tag 1 and then the fields in ascending tag order. It throws
 * MissingFieldException for any of the five required fields that is null, and it omits optional
 * fields that are at their default. readField decodes by tag and maps enum codes back to
 * constants, while isInitialized checks the same five required fields. Extra getters expose the
 * estimated route, plus other names for the details, the chat flag, the linked order and the
 * tariff.
 */
package app.api2;

import java.io.IOException;
import app.messages.DistanceUnit;
import app.messages.EntityId;
import app.config5.ModeSource;
import app.proto.ExtensionRegistry;
import app.text.LocationFilter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.format.TextBuilder;
import app.io.MessageWriter;

@SuppressWarnings({"unused", "ConstantConditions"})
public final class Order implements Message2 {

	@Override
	public final int getId() {
		return 222;
	}

	/**
	 * Tag #number=1
	 */
	public EntityId passengerCompanyId;

	/**
	 * Tag #number=2
	 */
	public EntityId orderId;

	/**
	 * Tag #number=3
	 */
	public OrderDetails orderDetails;

	/**
	 * Tag #number=4
	 */
	public OrderStatus orderStatus;

	/**
	 * Tag #number=5
	 */
	public Estimation estimation;

	/**
	 * Tag #number=6
	 */
	public OrderLog orderLog;

	/**
	 * Tag #number=8
	 */
	public boolean dispatcherActionRequired;

	/**
	 * Tag #number=9
	 */
	public TripSummary tripSummary;

	/**
	 * Tag #number=11
	 */
	public DistanceUnit measurement;

	/**
	 * Tag #number=14
	 */
	public Tariff tariff;

	/**
	 * Tag #number=15
	 */
	public WalletErrorType unpaidReason;

	/**
	 * Tag #number=16
	 */
	public boolean archived;

	/**
	 * Tag #number=17
	 */
	public double priceMultiplier;

	/**
	 * Tag #number=18
	 */
	public LinkedOrder linkedOrder;

	/**
	 * Tag #number=20
	 */
	public boolean paymentChangeAllowed;

	/**
	 * Tag #number=21
	 */
	public double calculationPriceMultiplier;

	/**
	 * Tag #number=22
	 */
	public String unpaidMessage;

	/**
	 * Tag #number=40000
	 */
	public boolean orderChatEnabled;

	/** The estimated trip route (the estimation's tripRoute), null without an estimation. */
	public final app.messages.Route getRoute() {
		return estimation != null ? estimation.tripRoute : null;
	}

	@Override
	@SuppressWarnings({"unchecked", "rawtypes"})
	public final void writeTo(final MessageWriter stream, final boolean isUnionType, final Class specificType) throws IOException {

		// Order accepts only null or itself as the target type; any other class throws before the
		// id tag is written.
		if (specificType != null && !specificType.equals(Order.class)) {
			throw new RuntimeException(Order.class + " does not extends " + specificType);
		}

		stream.writeInt(1, 222);

		// After that check messageType is always null, so the whole field block below always runs.
		final Class messageType = (specificType == null || specificType.equals(Order.class))
			? null
			: specificType;

		if (messageType == null) {

			// Fields 1, 2, 3, 4 and 6 throw when null. The checks are interleaved with the writes,
			// so a missing orderLog is only found after tags 1 to 5 are already on the stream.
			if (this.passengerCompanyId == null) {
				throw new MissingFieldException("Order", "passengerCompanyId");
			}
			stream.writeMessage(1, isUnionType, isUnionType ? EntityId.class: null, passengerCompanyId);

			if (this.orderId == null) {
				throw new MissingFieldException("Order", "orderId");
			}
			stream.writeMessage(2, isUnionType, isUnionType ? EntityId.class: null, orderId);

			if (this.orderDetails == null) {
				throw new MissingFieldException("Order", "orderDetails");
			}
			stream.writeMessage(3, isUnionType, isUnionType ? OrderDetails.class: null, orderDetails);

			if (this.orderStatus == null) {
				throw new MissingFieldException("Order", "orderStatus");
			}
			// The status goes out as its numeric code, and readField turns it back into a constant
			// with OrderStatus.fromCode.
			stream.writeEnum(4, orderStatus.code);

			// Estimation is optional and written only when present, even though it sits between
			// required fields in tag order.
			if (estimation != null) {
				stream.writeMessage(5, isUnionType, isUnionType ? Estimation.class: null, estimation);
			}

			if (this.orderLog == null) {
				throw new MissingFieldException("Order", "orderLog");
			}
			stream.writeMessage(6, isUnionType, isUnionType ? OrderLog.class: null, orderLog);

			// Booleans are written only when true, so a false value and an absent tag read back
			// the same; tags 16, 20 and 40000 follow this rule too.
			if (dispatcherActionRequired) {
				stream.writeBoolean(8, dispatcherActionRequired);
			}

			if (tripSummary != null) {
				stream.writeMessage(9, isUnionType, isUnionType ? TripSummary.class: null, tripSummary);
			}

			if (measurement != null) {
				// DistanceUnit is written through its value field, while the other enums here use
				// code; readField reverses it with DistanceUnit.fromValue.
				stream.writeEnum(11, measurement.value);
			}

			if (tariff != null) {
				stream.writeMessage(14, isUnionType, isUnionType ? Tariff.class: null, tariff);
			}

			if (unpaidReason != null) {
				// The unpaid reason is written as its code, and readField recognizes only codes 1
				// and 2 when reading it back.
				stream.writeEnum(15, unpaidReason.code);
			}

			if (archived) {
				stream.writeBoolean(16, archived);
			}

			// A multiplier of exactly 0.0 is omitted, and a reader then keeps the default of 0.0.
			// A value of -0.0 compares equal to 0.0, so it is omitted too; the same holds for tag
			// 21.
			if (priceMultiplier != 0.0) {
				stream.writeDouble(17, priceMultiplier);
			}

			if (linkedOrder != null) {
				stream.writeMessage(18, isUnionType, isUnionType ? LinkedOrder.class: null, linkedOrder);
			}

			if (paymentChangeAllowed) {
				stream.writeBoolean(20, paymentChangeAllowed);
			}

			if (calculationPriceMultiplier != 0.0) {
				stream.writeDouble(21, calculationPriceMultiplier);
			}

			if (unpaidMessage != null) {
				stream.writeString(22, unpaidMessage);
			}

			if (orderChatEnabled) {
				stream.writeBoolean(40000, orderChatEnabled);
			}

		}
	}

	@Override
	@SuppressWarnings({"unchecked", "rawtypes"})
	public final void appendFields(final TextBuilder out, final ModeSource extraMode) {
		out.append("Order{");
		if (extraMode.isEnabled()) {
			out.append("..}");
			return;
		}
		// A label ending in * marks a required field, and these are exactly the five fields
		// checked in writeTo and isInitialized.
		LocationFilter extra = new LocationFilter(3, out, extraMode);

		extra.appendMessageField(1, "passengerCompanyId*", passengerCompanyId);
		extra.appendMessageField(2, "orderId*", orderId);
		extra.appendMessageField(3, "orderDetails*", orderDetails);
		// Enums and primitives go through appendObjectField with the label before the tag, while
		// messages and strings pass the tag first.
		extra.appendObjectField("orderStatus*", 4, orderStatus);
		extra.appendMessageField(5, "estimation", estimation);
		extra.appendMessageField(6, "orderLog*", orderLog);
		extra.appendObjectField("dispatcherActionRequired", 8, dispatcherActionRequired);
		extra.appendMessageField(9, "tripSummary", tripSummary);
		extra.appendObjectField("measurement", 11, measurement);
		extra.appendMessageField(14, "tariff", tariff);
		extra.appendObjectField("unpaidReason", 15, unpaidReason);
		extra.appendObjectField("archived", 16, archived);
		extra.appendObjectField("priceMultiplier", 17, priceMultiplier);
		extra.appendMessageField(18, "linkedOrder", linkedOrder);
		extra.appendObjectField("paymentChangeAllowed", 20, paymentChangeAllowed);
		extra.appendObjectField("calculationPriceMultiplier", 21, calculationPriceMultiplier);
		extra.appendStringField(22, "unpaidMessage", unpaidMessage);
		extra.appendObjectField("orderChatEnabled", 40000, orderChatEnabled);

		out.append("}");
	}

	@Override
	@SuppressWarnings({"unchecked", "rawtypes"})
	public final boolean readField(final MessageReader $reader, final ExtensionRegistry $registry, final int tagNumber) throws IOException {
		switch (tagNumber) {
			case 1: {
				this.passengerCompanyId = ((EntityId) $reader.readMessage($registry));
				break;
			}
			case 2: {
				this.orderId = ((EntityId) $reader.readMessage($registry));
				break;
			}
			case 3: {
				this.orderDetails = ((OrderDetails) $reader.readMessage($registry));
				break;
			}
			case 4: {
				final int id = $reader.readInt();
				// The status code is turned into a constant by OrderStatus.fromCode; if that
				// yields null, isInitialized reports the order as incomplete.
				this.orderStatus = OrderStatus.fromCode(id);
				break;
			}
			case 5: {
				this.estimation = ((Estimation) $reader.readMessage($registry));
				break;
			}
			case 6: {
				this.orderLog = ((OrderLog) $reader.readMessage($registry));
				break;
			}
			case 8: {
				this.dispatcherActionRequired = $reader.readBoolean();
				break;
			}
			case 9: {
				this.tripSummary = ((TripSummary) $reader.readMessage($registry));
				break;
			}
			case 11: {
				this.measurement = DistanceUnit.fromValue($reader.readInt());
				break;
			}
			case 14: {
				this.tariff = ((Tariff) $reader.readMessage($registry));
				break;
			}
			case 15: {
				final int id = $reader.readInt();
				// The field is reset before matching, so a code other than 1 or 2, such as 3,
				// leaves unpaidReason null instead of keeping an earlier value. For example, code
				// 2 gives NO_FUNDS.
				this.unpaidReason = null;
				switch (id) {
					case 1:
						this.unpaidReason = WalletErrorType.WRONG_PRICE;
						break;
					case 2:
						this.unpaidReason = WalletErrorType.NO_FUNDS;
						break;
				};
				break;
			}
			case 16: {
				this.archived = $reader.readBoolean();
				break;
			}
			case 17: {
				this.priceMultiplier = $reader.readDouble();
				break;
			}
			case 18: {
				this.linkedOrder = ((LinkedOrder) $reader.readMessage($registry));
				break;
			}
			case 20: {
				this.paymentChangeAllowed = $reader.readBoolean();
				break;
			}
			case 21: {
				this.calculationPriceMultiplier = $reader.readDouble();
				break;
			}
			case 22: {
				this.unpaidMessage = $reader.readString();
				break;
			}
			case 40000: {
				this.orderChatEnabled = $reader.readBoolean();
				break;
			}
			default:
				// An unrecognized tag returns false so the caller decides what happens to it; no
				// field of this order changes.
				return false;
		}

		return true;
	}

	@Override
	public final boolean isInitialized() {

		// These are the five fields that writeTo refuses to write as null; none of the optional
		// fields is checked.
		if (this.passengerCompanyId == null) {
			return false;
		}
		if (this.orderId == null) {
			return false;
		}
		if (this.orderDetails == null) {
			return false;
		}
		if (this.orderStatus == null) {
			return false;
		}
		if (this.orderLog == null) {
			return false;
		}

		return true;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	@Override
	public final String toString() {
		TextBuilder stringBuilder = new TextBuilder();
		// toString always prints with ModeSource.MODE_PRIMARY through the same appendFields used
		// elsewhere.
		appendFields(stringBuilder, ModeSource.MODE_PRIMARY);
		return stringBuilder.toString();
	}

	// The same fields under the names the trip presenter reads them by.

	/** The order's details, the request it was created from. */
	public OrderDetails getRequest() {
		// Returns the orderDetails field itself, so it is null until tag 3 has been read or the
		// field has been set.
		return orderDetails;
	}

	public boolean getChatEnabled() {
		// Same value as orderChatEnabled, which stays false unless tag 40000 was read as true or
		// the field was set.
		return orderChatEnabled;
	}

	/** The order this one follows on from. */
	public LinkedOrder getPreviousOrder() {
		// Returns linkedOrder as is, which is null when tag 18 was absent.
		return linkedOrder;
	}

	/** The order's features: its tariff (tips allowed, search timeout). */
	public Tariff getFeatures() {
		// Returns the tariff field as is, which is null when tag 14 was not present.
		return tariff;
	}
}
