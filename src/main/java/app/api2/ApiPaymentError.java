/*
 * Carries a payment error as message 1112. It holds a code and a message text, an optional
 * attribute and error id, a required PaymentErrorType and an optional common PaymentError. The
 * strings travel as fields 2, 3, 4 and 6, and the two enums travel as integers in fields 5 and 7.
 * writeTo enforces the three required fields, and mergeFrom turns the incoming integers back into
 * enum constants. isInitialized checks the same three fields that writeTo demands.
 */
package app.api2;

import app.config5.ModeSource;
import app.text.LocationFilter;
import app.proto.ExtensionRegistry;
import app.io.MessageWriter;
import app.format.TextBuilder;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import java.io.IOException;

public final class ApiPaymentError implements Message2 {
    public String code;
    public String message;
    public String attribute;
    /**
     * Required. It is written as its code and rebuilt from that code by mergeFrom.
     */
    public PaymentErrorType paymentErrorType;
    public String paymentErrorId;
    /**
     * Optional. It is left out of the output when null, including when mergeFrom could not map the
     * incoming number.
     */
    public PaymentError commonPaymentError;

    @Override
    public int getId() {
        return 1112;
    }

    @Override
    public void writeTo(MessageWriter writer, boolean injectClassName, Class prefix) throws IOException {
        if (prefix != null && !prefix.equals(ApiPaymentError.class)) {
            throw new RuntimeException(ApiPaymentError.class + " does not extends " + prefix);
        }
        writer.writeTag(1, 1112);
        Class<? extends Message2> mySuffix = prefix != null && prefix.equals(ApiPaymentError.class) ? null : prefix;
        if (mySuffix != null) {
            return;
        }
        // code is checked first, so a null code throws when only the id tag has been written.
        if (this.code == null) {
            throw new MissingFieldException("ApiPaymentError", "code");
        }
        writer.writeString(2, this.code);
        if (this.message == null) {
            throw new MissingFieldException("ApiPaymentError", "message");
        }
        writer.writeString(3, this.message);
        // Optional strings are skipped when null, so a reader sees them as absent rather than
        // empty.
        if (this.attribute != null) {
            writer.writeString(4, this.attribute);
        }
        if (this.paymentErrorType == null) {
            throw new MissingFieldException("ApiPaymentError", "paymentErrorType");
        }
        // The enum's own code is written. BANK_ERROR, for example, goes out as 2, the same number
        // mergeFrom maps back to BANK_ERROR.
        writer.writeEnum(5, this.paymentErrorType.code);
        if (this.paymentErrorId != null) {
            writer.writeString(6, this.paymentErrorId);
        }
        if (this.commonPaymentError != null) {
            writer.writeEnum(7, this.commonPaymentError.value);
        }
    }

    @Override
    public void appendDebugString(TextBuilder sb, ModeSource modeSource) {
        sb.append("ApiPaymentError{");
        // In enabled mode only ApiPaymentError{..} is produced, and no field is shown.
        if (modeSource.isEnabled()) {
            sb.append("..}");
            return;
        }
        LocationFilter filter = new LocationFilter(3, sb, modeSource);
        filter.appendStringField(2, "code*", this.code);
        filter.appendStringField(3, "message*", this.message);
        filter.appendStringField(4, "attribute", this.attribute);
        filter.appendObjectField("paymentErrorType*", 5, this.paymentErrorType);
        filter.appendStringField(6, "paymentErrorId", this.paymentErrorId);
        filter.appendObjectField("commonPaymentError", 7, this.commonPaymentError);
        sb.append("}");
    }

    @Override
    public boolean mergeFrom(MessageReader reader, ExtensionRegistry registry, int fieldId) throws IOException {
        // Each case returns true once its field is consumed. Unknown field numbers return false so
        // the caller can handle them.
        switch (fieldId) {
            case 2:
                this.code = reader.readString();
                return true;
            case 3:
                this.message = reader.readString();
                return true;
            case 4:
                this.attribute = reader.readString();
                return true;
            case 5:
                // Only 1, 2 and 3 map to a type. Any other number, such as 0 or 4, leaves
                // paymentErrorType null, which makes isInitialized false and makes writeTo throw
                // for this field.
                int ptCode = reader.readInt();
                PaymentErrorType ptType = null;
                if (ptCode != 1) {
                    if (ptCode != 2) {
                        if (ptCode == 3) {
                            ptType = PaymentErrorType.SETTINGS_ERROR;
                        }
                    } else {
                        ptType = PaymentErrorType.BANK_ERROR;
                    }
                } else {
                    ptType = PaymentErrorType.CARD_ERROR;
                }
                this.paymentErrorType = ptType;
                return true;
            case 6:
                this.paymentErrorId = reader.readString();
                return true;
            case 7:
                // Numbers 1 to 10 map to a constant and anything else stores null. Because field 7
                // is optional, writeTo then simply leaves it out.
                int pte2Code = reader.readInt();
                PaymentError pte2 = null;
                switch (pte2Code) {
                    case 1:
                        pte2 = PaymentError.INSUFFICIENT_FUNDS;
                        break;
                    case 2:
                        pte2 = PaymentError.WITHDRAWAL_LIMIT_EXCEEDED;
                        break;
                    case 3:
                        pte2 = PaymentError.INCORRECT_CARD_DETAILS;
                        break;
                    case 4:
                        pte2 = PaymentError.THREE_D_SECURE_REQUIRED;
                        break;
                    case 5:
                        pte2 = PaymentError.UNSUPPORTED_CARD_TYPE;
                        break;
                    case 6:
                        pte2 = PaymentError.ENCRYPTION_KEY_STALE;
                        break;
                    case 7:
                        pte2 = PaymentError.THREE_D_SECURE_FAILED;
                        break;
                    case 8:
                        pte2 = PaymentError.GATEWAY_TIMEOUT;
                        break;
                    case 9:
                        pte2 = PaymentError.INVALID_PHONE_NUMBER;
                        break;
                    case 10:
                        pte2 = PaymentError.TOO_MANY_ATTEMPTS;
                        break;
                }
                this.commonPaymentError = pte2;
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean isInitialized() {
        // attribute, paymentErrorId and commonPaymentError are optional and are not checked.
        return this.code != null && this.message != null && this.paymentErrorType != null;
    }

    @Override
    public String toString() {
        TextBuilder sb = new TextBuilder();
        appendDebugString(sb, ModeSource.MODE_PRIMARY);
        return sb.toString();
    }
}
