/*
 * Pairs a payment gateway id with a payment type, written as type id 1724 with paymentGatewayId in
 * tag 1 and paymentType as an enum code in tag 2, both required. The code written is
 * PaymentType2.code, and readField maps the same codes back, so a set value survives a write
 * followed by a read.
 */
package app.api2;

import app.config5.ModeSource;
import app.text.LocationFilter;
import app.messages.EntityId;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.wire.ParseException;
import app.proto.ExtensionRegistry;
import app.strings.TextFormatter;
import app.format.TextBuilder;
import app.io.MessageWriter;
import java.io.IOException;

public final class PaymentGatewayInfo implements Message2
{
	public PaymentGatewayInfo() {
	}

	@Override
	public int getId()
	{
		return 1724;
	}

	@Override
	public void writeTo(MessageWriter out, boolean opt, Class c)
		throws IOException
	{
		if ((c != null && !c.equals(PaymentGatewayInfo.class)))
			throw new RuntimeException(TextFormatter.concat(String.valueOf(PaymentGatewayInfo.class), " does not extends ", String.valueOf(c)));
		out.writeInt(1, 1724);
		if ((c == null || c.equals(PaymentGatewayInfo.class))) {
			if (paymentGatewayId == null) throw new MissingFieldException("PaymentGatewayInfo", "paymentGatewayId");
			out.writeMessage(1, opt, opt ? EntityId.class : null, paymentGatewayId);
			if (paymentType == null) throw new MissingFieldException("PaymentGatewayInfo", "paymentType");
			out.writeEnum(2, paymentType.code);
		}
	}

	@Override
	public boolean isInitialized()
	{
		return (paymentGatewayId != null && paymentType != null);
	}

	@Override
	public boolean readField(MessageReader in, ExtensionRegistry r, int tag)
		throws ParseException
	{
		// Returns false for tags other than 1 and 2, leaving both fields unchanged.
		switch (tag) {
		case 1:
			paymentGatewayId = (EntityId)in.readMessage(r);
			return (true);
		case 2:
			{
				PaymentType2 o;
				// Only codes 1, 2 and 6 are known. Example: 6 gives BY_STRIPE_APPLE_PAY, while 3
				// gives null, which leaves isInitialized false and makes writeTo throw
				// MissingFieldException for paymentType.
				switch (in.readEnum()) {
				case 1:
					o = PaymentType2.BY_CARD; break;
				case 2:
					o = PaymentType2.BY_NATIVE_APPLE_PAY; break;
				case 6:
					o = PaymentType2.BY_STRIPE_APPLE_PAY; break;
				default:
					o = null;
				}
				paymentType = o;
			}
			return (true);
		}
		return (false);
	}

	@Override
	public String toString()
	{
		final var tb = new TextBuilder();
		appendFieldsTo(tb, ModeSource.MODE_PRIMARY);
		return (tb.toString());
	}

	@Override
	public void appendFieldsTo(TextBuilder tb, ModeSource modes)
	{
		tb.append("PaymentGatewayInfo{");
		if (modes.isEnabled()) {
			tb.append("..}");
			return;
		}
		// The * suffix marks the two required fields in the printed text.
		final var fd = new LocationFilter(3, tb, modes);
		fd.appendMessageField(1, "paymentGatewayId*", paymentGatewayId);
		fd.appendObjectField("paymentType*", 2, paymentType);
		tb.append("}");
	}

	public EntityId paymentGatewayId;
	public PaymentType2 paymentType;
}
