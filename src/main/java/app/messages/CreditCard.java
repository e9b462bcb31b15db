/*
 * Extends the card data of CreditCardInfo with card-payment and account fields, as a message with
 * type id 159. readField claims its own field numbers and passes every other number to the
 * superclass, so both levels read from one stream. Writing is split in two. writeTo decides
 * whether this class or a supertype represents the object. writeFields writes the supertype's
 * fields first and then adds its own only when this class is the one being written. appendTo
 * likewise prints the supertype's fields before its own.
 */
package app.messages;

import app.io.MessageWriter;
import app.config5.ModeSource;
import app.proto.ExtensionRegistry;
import app.text.LocationFilter;
import app.wire.MessageReader;
import java.io.IOException;
import java.util.ArrayList;
import app.format.TextBuilder;
import app.printing.FieldPrinterFactory;

public final class CreditCard extends CreditCardInfo {
	public String cardTypeName;

	public String card3dsPageBody;

	public ArrayList additionalData;

	public User user;

	public boolean is3dsUsed;

	public EntityId accountId;

	public Money voidMoney;

	public Money refundMoney;

	public EntityId profileId;

	public String cvv;

	public String token;

	public String customerId;

	public String oldExpireYear;

	public String oldExpireMonth;

	public String externalResponse;

	public byte[] responseData;

	public EntityId obsoleteWalletId;

	@Override
	public final int getId() {
		return 159;
	}

	@Override
	public final boolean readField(MessageReader input, ExtensionRegistry registry, int number) throws IOException {
		// Scalar and single-message fields are replaced on each occurrence. additionalData instead
		// grows by one entry per occurrence.
		switch (number) {
			case CreditCard.CARD_TYPE_NAME:
				cardTypeName = input.readString();
				break;
			case CreditCard.PROFILE_ID:
				profileId = (EntityId) input.readMessage(registry);
				break;
			case CreditCard.CVV:
				cvv = input.readString();
				break;
			case CreditCard.TOKEN:
				token = input.readString();
				break;
			case CreditCard.CUSTOMER_ID:
				customerId = input.readString();
				break;
			case CreditCard.OLD_EXPIRE_YEAR:
				oldExpireYear = input.readString();
				break;
			case CreditCard.OLD_EXPIRE_MONTH:
				oldExpireMonth = input.readString();
				break;
			case CreditCard.ADDITIONAL_DATA:
				// The list is created lazily, so it stays null when the stream has no field 30. A
				// list written while empty therefore reads back as null.
				if (additionalData == null) {
					additionalData = new ArrayList();
				}
				// Elements are cast to LocalizedEntry here and again in writeFields, so anything
				// else placed in the raw list fails with ClassCastException when written.
				additionalData.add((LocalizedEntry) input.readMessage(registry));
				break;
			case CreditCard.USER:
				user = (User) input.readMessage(registry);
				break;
			case CreditCard.IS_3DS_USED:
				is3dsUsed = input.readBool();
				break;
			case CreditCard.EXTERNAL_RESPONSE:
				externalResponse = input.readString();
				break;
			case CreditCard.CARD_3DS_PAGE_BODY:
				card3dsPageBody = input.readString();
				break;
			case CreditCard.ACCOUNT_ID:
				accountId = (EntityId) input.readMessage(registry);
				break;
			case CreditCard.VOID_MONEY:
				voidMoney = (Money) input.readMessage(registry);
				break;
			case CreditCard.REFUND_MONEY:
				refundMoney = (Money) input.readMessage(registry);
				break;
			case CreditCard.OBSOLETE_WALLET_ID:
				obsoleteWalletId = (EntityId) input.readMessage(registry);
				break;
			case CreditCard.RESPONSE_DATA:
				responseData = input.readBytes();
				break;
			default:
				// Numbers not claimed here, such as 1 to 5, go to CreditCardInfo, and its result
				// is returned unchanged.
				return super.readField(input, registry, number);
		}
		return true;
	}

	@Override
	public final void writeTo(MessageWriter output, boolean useNestedId, final Class mostConcreteUnsupportedClass) throws IOException {
		// Null or CreditCard means this exact class is wanted, so type id 159 is written followed
		// by all fields. Any other class is passed whole to the superclass, which decides what it
		// writes.
		if (mostConcreteUnsupportedClass == null || mostConcreteUnsupportedClass.equals(CreditCard.class)) {
			output.writeTypeId(1, 159);
			writeFields(output, useNestedId, mostConcreteUnsupportedClass);
		} else {
			super.writeTo(output, useNestedId, mostConcreteUnsupportedClass);
		}
	}

	@Override
	public final void writeFields(MessageWriter output, boolean useNestedId, final Class mostConcreteUnsupportedClass) throws IOException {
		final Class unsupportedClass;
		// unsupportedClass is null when the full CreditCard is wanted and otherwise holds the
		// requested supertype. Both the superclass call and the early return below depend on it.
		if (mostConcreteUnsupportedClass == null || mostConcreteUnsupportedClass.equals(CreditCard.class)) {
			unsupportedClass = null;
		} else {
			unsupportedClass = mostConcreteUnsupportedClass;
		}
		// Superclass fields are written before this class's fields, so they come first on the
		// stream whatever their numbers are.
		super.writeFields(output, useNestedId, unsupportedClass);
		// Fields of this class are skipped when only a supertype's part is requested
		if (unsupportedClass != null) {
			return;
		}
		if (cvv != null) {
			output.writeString(CreditCard.CVV, cvv);
		}
		if (token != null) {
			output.writeString(CreditCard.TOKEN, token);
		}
		if (customerId != null) {
			output.writeString(CreditCard.CUSTOMER_ID, customerId);
		}
		if (profileId != null) {
			output.writeMessage(CreditCard.PROFILE_ID, useNestedId, useNestedId ? EntityId.class : null, profileId);
		}
		if (oldExpireYear != null) {
			output.writeString(CreditCard.OLD_EXPIRE_YEAR, oldExpireYear);
		}
		if (oldExpireMonth != null) {
			output.writeString(CreditCard.OLD_EXPIRE_MONTH, oldExpireMonth);
		}
		if (cardTypeName != null) {
			output.writeString(CreditCard.CARD_TYPE_NAME, cardTypeName);
		}
		if (additionalData != null) {
			final int additionalDataListSize = additionalData.size();
			for (int i = 0; i < additionalDataListSize; i++) {
				output.writeMessage(CreditCard.ADDITIONAL_DATA, useNestedId, useNestedId ? LocalizedEntry.class : null, (LocalizedEntry) additionalData.get(i));
			}
		}
		if (user != null) {
			// Unlike the other message fields, the class argument here is null even when
			// useNestedId is set.
			output.writeMessage(CreditCard.USER, useNestedId, null, user);
		}
		// is3dsUsed is written only when true. A missing field 32 reads back as the default false.
		if (is3dsUsed) {
			output.writeBool(CreditCard.IS_3DS_USED, is3dsUsed);
		}
		if (externalResponse != null) {
			output.writeString(CreditCard.EXTERNAL_RESPONSE, externalResponse);
		}
		if (card3dsPageBody != null) {
			output.writeString(CreditCard.CARD_3DS_PAGE_BODY, card3dsPageBody);
		}
		if (accountId != null) {
			output.writeMessage(CreditCard.ACCOUNT_ID, useNestedId, useNestedId ? EntityId.class : null, accountId);
		}
		if (voidMoney != null) {
			output.writeMessage(CreditCard.VOID_MONEY, useNestedId, useNestedId ? Money.class : null, voidMoney);
		}
		if (refundMoney != null) {
			output.writeMessage(CreditCard.REFUND_MONEY, useNestedId, useNestedId ? Money.class : null, refundMoney);
		}
		if (obsoleteWalletId != null) {
			output.writeMessage(CreditCard.OBSOLETE_WALLET_ID, useNestedId, useNestedId ? EntityId.class : null, obsoleteWalletId);
		}
		if (responseData != null) {
			// writeBytes takes the bytes before the field number, the reverse of writeString.
			output.writeBytes(responseData, CreditCard.RESPONSE_DATA);
		}
	}

	@Override
	public final void appendTo(TextBuilder sb, ModeSource modeSource) {
		sb.append("CreditCard{");
		// When the mode source is enabled, the output stops at CreditCard{..} and neither the
		// superclass fields nor this class's own fields are printed.
		if (modeSource.isEnabled()) {
			sb.append("..}");
			return;
		}
		super.appendTo(sb, modeSource);
		// The printer comes from FieldPrinterFactory with ", " as an argument, rather than from
		// the LocationFilter constructor used in the plain messages. It appends after whatever the
		// superclass call above added to sb.
		final LocationFilter locationFilter = FieldPrinterFactory.create(sb, ", ", sb, modeSource);
		locationFilter.appendStringField(CreditCard.CVV, "cvv", cvv);
		locationFilter.appendStringField(CreditCard.TOKEN, "token", token);
		locationFilter.appendStringField(CreditCard.CUSTOMER_ID, "customerId", customerId);
		locationFilter.appendMessageField(CreditCard.PROFILE_ID, "profileId", profileId);
		locationFilter.appendStringField(CreditCard.OLD_EXPIRE_YEAR, "oldExpireYear", oldExpireYear);
		locationFilter.appendStringField(CreditCard.OLD_EXPIRE_MONTH, "oldExpireMonth", oldExpireMonth);
		locationFilter.appendStringField(CreditCard.CARD_TYPE_NAME, "cardTypeName", cardTypeName);
		locationFilter.appendMessageListField(CreditCard.ADDITIONAL_DATA, "additionalData", additionalData);
		locationFilter.appendMessageField(CreditCard.USER, "user", user);
		// appendObjectField takes the name first, while the other append calls take the field
		// number first.
		locationFilter.appendObjectField("is3dsUsed", CreditCard.IS_3DS_USED, is3dsUsed);
		locationFilter.appendStringField(CreditCard.EXTERNAL_RESPONSE, "externalResponse", externalResponse);
		locationFilter.appendStringField(CreditCard.CARD_3DS_PAGE_BODY, "card3dsPageBody", card3dsPageBody);
		locationFilter.appendMessageField(CreditCard.ACCOUNT_ID, "accountId", accountId);
		locationFilter.appendMessageField(CreditCard.VOID_MONEY, "voidMoney", voidMoney);
		locationFilter.appendMessageField(CreditCard.REFUND_MONEY, "refundMoney", refundMoney);
		locationFilter.appendMessageField(CreditCard.OBSOLETE_WALLET_ID, "obsoleteWalletId", obsoleteWalletId);
		locationFilter.appendObjectField("responseData", CreditCard.RESPONSE_DATA, responseData);
		sb.append("}");
	}

	@Override
	public final String toString() {
		final TextBuilder sb = new TextBuilder();
		appendTo(sb, ModeSource.MODE_PRIMARY);
		return sb.toString();
	}

	/**
	 * These field numbers belong to this class only. Any number CreditCardInfo also reads would be
	 * taken by this switch first and never reach the superclass.
	 */
	private static final int CVV = 6;

	private static final int TOKEN = 7;

	private static final int CUSTOMER_ID = 8;

	private static final int PROFILE_ID = 12;

	private static final int OLD_EXPIRE_YEAR = 21;

	private static final int OLD_EXPIRE_MONTH = 22;

	private static final int CARD_TYPE_NAME = 24;

	private static final int ADDITIONAL_DATA = 30;

	private static final int USER = 31;

	private static final int IS_3DS_USED = 32;

	private static final int EXTERNAL_RESPONSE = 33;

	private static final int CARD_3DS_PAGE_BODY = 34;

	private static final int ACCOUNT_ID = 35;

	private static final int VOID_MONEY = 36;

	private static final int REFUND_MONEY = 37;

	private static final int OBSOLETE_WALLET_ID = 40;

	private static final int RESPONSE_DATA = 42;

}
