/*
 * Carries a payment request for an order and converts it to and from a numbered-field wire form
 * and to text. writeTo emits the type id 249 as field 1, then orderId, method and obsoleteMoney,
 * which must all be non-null. It writes the three optional fields only when they are set.
 * mergeField fills one field per call from a MessageReader, and isInitialized checks the same
 * three required fields.
 */
package app.api2;

import app.format.TextBuilder;
import app.config5.ModeSource;
import app.strings.TextFormatter;
import app.messages.EntityId;
import app.messages.Money;
import app.messages.PaymentMethod;
import app.io.MessageWriter;
import app.proto.ExtensionRegistry;
import app.text.LocationFilter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import java.io.IOException;

public final class PaymentRequest implements Message2 {
    
    public EntityId orderId;
    
    public PaymentMethod method;
    
    public Money obsoleteMoney;
    
    public EntityId paymentAccountId;
    
    public String cardCvv;
    
    /**
     * Raw bytes for field 6. They are written with writeBytes, which takes the data before the
     * field number.
     */
    public byte[] paymentRequestData;
    
    @Override
    public final int getId() {
        return 249;
    }

    @Override
    public final void writeTo(MessageWriter out, boolean intDeprecation, Class c) throws IOException {
        // Any non-null c other than this class is rejected before anything is written.
        if (c != null && !c.equals(PaymentRequest.class)) {
            throw new RuntimeException(TextFormatter.concat(String.valueOf(PaymentRequest.class), " does not extends ", String.valueOf(c)));
        }
        // the message type id goes first
        out.writeInt(1, 249);
        // Both c null and c equal to this class leave target null, so the field body always runs
        // from here.
        boolean isSelf = c != null && c.equals(PaymentRequest.class);
        Class target = isSelf ? null : c;
        if (target == null) {
            // Each required field is checked just before it is written. For example, a null
            // obsoleteMoney throws after orderId and method have already gone to out.
            if (orderId == null) {
                throw new MissingFieldException("PaymentRequest", "orderId");
            }
            out.writeMessage(1, intDeprecation, intDeprecation ? EntityId.class : null, orderId);
            if (method == null) {
                throw new MissingFieldException("PaymentRequest", "method");
            }
            out.writeEnum(2, method.code);
            if (obsoleteMoney == null) {
                throw new MissingFieldException("PaymentRequest", "obsoleteMoney");
            }
            out.writeMessage(3, intDeprecation, intDeprecation ? Money.class : null, obsoleteMoney);
            // Optional fields are omitted when null, and mergeField leaves them unchanged if they
            // never arrive.
            if (paymentAccountId != null) {
                out.writeMessage(4, intDeprecation, intDeprecation ? EntityId.class : null, paymentAccountId);
            }
            if (cardCvv != null) {
                out.writeString(5, cardCvv);
            }
            if (paymentRequestData != null) {
                out.writeBytes(paymentRequestData, 6);
            }
        }
    }

    @Override
    public final void appendFields(TextBuilder sb, ModeSource mc) {
        sb.append("PaymentRequest{");
        // When mc.isEnabled() is true, the output is only PaymentRequest{..}.
        if (mc.isEnabled()) {
            sb.append("..}");
            return;
        }
        LocationFilter filter = new LocationFilter(3, sb, mc);
        // An asterisk marks the three required fields. appendObjectField takes the label before
        // the number, while the other helpers take the number first.
        filter.appendMessageField(1, "orderId*", orderId);
        filter.appendObjectField("method*", 2, method);
        filter.appendMessageField(3, "obsoleteMoney*", obsoleteMoney);
        filter.appendMessageField(4, "paymentAccountId", paymentAccountId);
        filter.appendStringField(5, "cardCvv", cardCvv);
        filter.appendObjectField("paymentRequestData", 6, paymentRequestData);
        sb.append("}");
    }

    // returns false for an unknown field number
    @Override
    public final boolean mergeField(MessageReader in, ExtensionRegistry er, int n) throws IOException {
        boolean res = true;

        // Each number overwrites its field, so the last occurrence wins. Any number outside 1 to 6
        // falls to default and returns false.
        switch (n) {
            case 1:
                orderId = (EntityId) in.readMessage(er);
                break;
            case 2:
                method = PaymentMethod.fromCode(in.readInt());
                break;
            case 3:
                obsoleteMoney = (Money) in.readMessage(er);
                break;
            case 4:
                paymentAccountId = (EntityId) in.readMessage(er);
                break;
            case 5:
                cardCvv = in.readString();
                break;
            case 6:
                paymentRequestData = in.readBytes();
                break;
            default:
                res = false;
                break;
        }
        return res;
    }

    @Override
    public final boolean isInitialized() {
        // Matches the three null checks in writeTo. The optional fields play no part.
        return orderId != null && method != null && obsoleteMoney != null;
    }

    @Override
    public final String toString() {
        TextBuilder sb = new TextBuilder();
        // Renders with ModeSource.MODE_PRIMARY, whose isEnabled result decides between the full
        // and the short form.
        appendFields(sb, ModeSource.MODE_PRIMARY);
        return sb.toString();
    }
}
