/*
 * Holds the details for adding a card through a payment gateway and converts them to and from the
 * wire format and a text form. writeTo stamps type id 649 into field 1 and then calls writeFields,
 * which StripeAddCardInfo overrides; readField fills one field per tag as the input is walked.
 * paymentGatewayId, name, paymentGateway and sandbox are required: writeFields throws
 * MissingFieldException when any of them is null, and isInitialized checks the same four, while
 * clientKey is optional.
 */
package app.api2;

import app.config5.ModeSource;
import app.text.LocationFilter;
import app.messages.EntityId;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.proto.ExtensionRegistry;
import app.strings.TextFormatter;
import app.format.TextBuilder;
import app.io.MessageWriter;
import java.io.IOException;

public class AddCardInfo implements Message2
{
	public AddCardInfo() {
	}

	@Override
	public int getId()
	{
		return 649;
	}

	@Override
	public void writeTo(MessageWriter out, boolean opt, Class c)
		throws IOException
	{
		if ((c != null && !c.equals(AddCardInfo.class)))
			throw new RuntimeException(TextFormatter.concat(String.valueOf(getClass()), " does not extends ", String.valueOf(c)));
		out.writeInt(1, 649);
		// writeFields is dispatched virtually, so a StripeAddCardInfo written with c =
		// AddCardInfo.class comes through here, runs its override, keeps c and still writes these
		// fields under id 649.
		writeFields(out, opt, c);
	}

	public void writeFields(MessageWriter out, boolean opt, Class c)
		throws IOException
	{
		// Each required field is checked just before it is written, so a null name throws after
		// paymentGatewayId is already in out.
		if ((c == null || c.equals(AddCardInfo.class))) {
			if (paymentGatewayId == null) throw new MissingFieldException("AddCardInfo", "paymentGatewayId");
			out.writeMessage(1, opt, opt ? EntityId.class : null, paymentGatewayId);
			if (name == null) throw new MissingFieldException("AddCardInfo", "name");
			out.writeString(3, name);
			if (paymentGateway == null) throw new MissingFieldException("AddCardInfo", "paymentGateway");
			out.writeEnum(4, paymentGateway.code);
			// clientKey is left out of the output when null.
			if (clientKey != null) out.writeString(7, clientKey);
			if (sandbox == null) throw new MissingFieldException("AddCardInfo", "sandbox");
			out.writeBoolean(10, sandbox);
		}
	}

	@Override
	public boolean isInitialized()
	{
		return (paymentGatewayId != null && name != null && paymentGateway != null && sandbox != null);
	}

	@Override
	public boolean readField(MessageReader in, ExtensionRegistry r, int tag)
		throws IOException
	{
		// Returns true for each tag handled here and false for any other tag, leaving all fields
		// unchanged in that case.
		switch (tag) {
		case 1:
			paymentGatewayId = (EntityId)in.readMessage(r);
			return (true);
		case 3:
			name = in.readString();
			return (true);
		case 4:
			{
				PaymentGatewayType o;
				// Codes without a case here, such as 3 or 10, yield null. Example: tag 4 carrying
				// 3 leaves paymentGateway null, so isInitialized returns false and writeFields
				// then throws MissingFieldException for paymentGateway.
				switch (in.readEnum()) {
				case 0:
					o = PaymentGatewayType.PAY_GATE; break;
				case 1:
					o = PaymentGatewayType.BRAINTREE; break;
				case 2:
					o = PaymentGatewayType.STRIPE; break;
				case 4:
					o = PaymentGatewayType.PAYU; break;
				case 5:
					o = PaymentGatewayType.PAYURU; break;
				case 6:
					o = PaymentGatewayType.HYPERPAY; break;
				case 7:
					o = PaymentGatewayType.MERCADO_PAGO; break;
				case 8:
					o = PaymentGatewayType.OBSOLETE_PAYFORT_START; break;
				case 9:
					o = PaymentGatewayType.CHECKOUT_COM; break;
				case 11:
					o = PaymentGatewayType.BEPAID; break;
				case 12:
					o = PaymentGatewayType.FLOCASH; break;
				case 13:
					o = PaymentGatewayType.WHOOSH; break;
				case 14:
					o = PaymentGatewayType.MOCK; break;
				case 15:
					o = PaymentGatewayType.CREDIMAX; break;
				case 16:
					o = PaymentGatewayType.SMPAY; break;
				case 17:
					o = PaymentGatewayType.FIRST_ATLANTIC_COMMERCE; break;
				case 18:
					o = PaymentGatewayType.OMANNET; break;
				case 19:
					o = PaymentGatewayType.ZOOZ; break;
				case 20:
					o = PaymentGatewayType.ZOOZ_PIX; break;
				case 21:
					o = PaymentGatewayType.CHECKOUT_COM_APPLE_PAY; break;
				case 22:
					o = PaymentGatewayType.SMART_PAY; break;
				case 23:
					o = PaymentGatewayType.D_LOCAL; break;
				case 24:
					o = PaymentGatewayType.IPAY; break;
				case 25:
					o = PaymentGatewayType.MIDTRANS; break;
				case 26:
					o = PaymentGatewayType.E_COM_CHARGE; break;
				case 27:
					o = PaymentGatewayType.MIDTRANS_GOPAY; break;
				case 28:
					o = PaymentGatewayType.FLOCASH_MTN; break;
				case 29:
					o = PaymentGatewayType.MONTY_PAY; break;
				case 30:
					o = PaymentGatewayType.STRIPE_APPLE_PAY; break;
				case 31:
					o = PaymentGatewayType.FONDY; break;
				case 32:
					o = PaymentGatewayType.FLOCASH_MPESA; break;
				case 33:
					o = PaymentGatewayType.HYPERPAY_APPLE_PAY; break;
				case 34:
					o = PaymentGatewayType.ZAIN_CASH; break;
				case 35:
					o = PaymentGatewayType.PAY_WAY; break;
				case 36:
					o = PaymentGatewayType.FAWRY; break;
				case 37:
					o = PaymentGatewayType.DANA_E_WALLET; break;
				case 38:
					o = PaymentGatewayType.RAHAL; break;
				case 39:
					o = PaymentGatewayType.FLOCASH_ORANGE_MONEY; break;
				default:
					o = null;
				}
				paymentGateway = o;
			}
			return (true);
		case 7:
			clientKey = in.readString();
			return (true);
		case 10:
			sandbox = in.readBoolean();
			return (true);
		}
		return (false);
	}

	@Override
	public String toString()
	{
		var tb = new TextBuilder();
		appendFieldsTo(tb, ModeSource.MODE_PRIMARY);
		return (tb.toString());
	}

	@Override
	public void appendFieldsTo(TextBuilder tb, ModeSource modes)
	{
		tb.append("AddCardInfo{");
		// When isEnabled is true the fields are hidden and the text is just AddCardInfo{..}.
		if (modes.isEnabled()) {
			tb.append("..}");
			return;
		}
		final var fd = new LocationFilter(3, tb, modes);
		fd.appendMessageField(1, "paymentGatewayId*", paymentGatewayId);
		fd.appendStringField(3, "name*", name);
		fd.appendObjectField("paymentGateway*", 4, paymentGateway);
		fd.appendStringField(7, "clientKey", clientKey);
		fd.appendObjectField("sandbox*", 10, sandbox);
		tb.append("}");
	}

	/**
	 * Wire tags are paymentGatewayId 1, name 3, paymentGateway 4, clientKey 7 and sandbox 10.
	 */
	public EntityId paymentGatewayId;
	public String name;
	public PaymentGatewayType paymentGateway;
	public String clientKey;
	public Boolean sandbox;
}
