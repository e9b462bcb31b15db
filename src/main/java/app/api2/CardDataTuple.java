/*
 * Holds a single card-entry value: a CardField kind read from tag 2 and its string from tag 3.
 * writeTo writes header 288 and then both parts in that order. Both parts are required:
 * isInitialized checks them, and writeTo throws MissingFieldException if either is null.
 */
package app.api2;

import java.io.IOException;

import app.config5.ModeSource;
import app.strings.TextFormatter;
import app.io.MessageWriter;
import app.proto.ExtensionRegistry;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.format.TextBuilder;
import app.text.LocationFilter;

public final class CardDataTuple implements Message2 {
    public CardField dataType;
    public String value;

    @Override
    public final boolean readField(MessageReader reader, ExtensionRegistry registry, int tag) throws IOException {
        CardField cardField;
        if (tag != 2) {
            if (tag != 3) {
                return false;
            }
            this.value = reader.readString();
            return true;
        }
        // Codes 1 to 22 map to constants in the order listed; for example, 8 gives DNI and 17
        // gives SUPPORTS_3DS_PAYMENTS. Any other value, including 0 and negative numbers, goes to
        // the default case.
        switch (reader.readInt()) {
            case 1:
                cardField = CardField.NUMBER;
                break;
            case 2:
                cardField = CardField.EXPIRE_MONTH;
                break;
            case 3:
                cardField = CardField.EXPIRE_YEAR;
                break;
            case 4:
                cardField = CardField.CVV;
                break;
            case 5:
                cardField = CardField.POSTAL_CODE;
                break;
            case 6:
                cardField = CardField.CARD_HOLDER_NAME;
                break;
            case 7:
                cardField = CardField.EMAIL;
                break;
            case 8:
                cardField = CardField.DNI;
                break;
            case 9:
                cardField = CardField.IP_ADDRESS;
                break;
            case 10:
                cardField = CardField.CARD_3DS_COMPLETE_URL;
                break;
            case 11:
                cardField = CardField.CARD_3DS_CALLBACK_URL;
                break;
            case 12:
                cardField = CardField.CARD_3DS_RESULT_PARAMS;
                break;
            case 13:
                cardField = CardField.CARD_3DS_RESULT_BODY;
                break;
            case 14:
                cardField = CardField.COUNTRY;
                break;
            case 15:
                cardField = CardField.CITY;
                break;
            case 16:
                cardField = CardField.STREET_ADDRESS_1;
                break;
            case 17:
                cardField = CardField.SUPPORTS_3DS_PAYMENTS;
                break;
            case 18:
                cardField = CardField.DNI_TYPE;
                break;
            case 19:
                cardField = CardField.PHONE_NUMBER;
                break;
            case 20:
                cardField = CardField.PAYER_NAME;
                break;
            case 21:
                cardField = CardField.FIRST_NAME;
                break;
            case 22:
                cardField = CardField.LAST_NAME;
                break;
            default:
                // An unknown code still counts as consumed (readField returns true), but dataType
                // becomes null, so isInitialized then reports false.
                cardField = null;
                break;
        }
        this.dataType = cardField;
        return true;
    }

    @Override
    public final boolean isInitialized() {
        // Both the kind and the value must be present.
        return (this.dataType == null || this.value == null) ? false : true;
    }

    @Override
    public final int getId() {
        return 288;
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder2 = new TextBuilder();
        printTo(textBuilder2, ModeSource.MODE_PRIMARY);
        return textBuilder2.toString();
    }

    @Override
    public final void writeTo(MessageWriter messageWriter, boolean z, Class cls) throws IOException {
        // There is no parent class to delegate to, so any class other than this one is rejected
        // with a message naming both classes.
        if (cls != null && !cls.equals(CardDataTuple.class)) {
            throw new RuntimeException(TextFormatter.concat(String.valueOf(CardDataTuple.class), " does not extends ", String.valueOf(cls)));
        }
        // The header is written before the null checks below, so a failed write leaves it in the
        // writer.
        messageWriter.writeInt(1, 288);
        // After the check above, cls is either null or this class, so it always ends up null and
        // the fields are always written.
        if (cls != null && cls.equals(CardDataTuple.class)) {
            cls = null;
        }
        if (cls == null) {
            CardField cardField = this.dataType;
            if (cardField == null) {
                throw new MissingFieldException("CardDataTuple", "dataType");
            }
            messageWriter.writeEnum(2, cardField.code);
            String str = this.value;
            if (str == null) {
                throw new MissingFieldException("CardDataTuple", "value");
            }
            messageWriter.writeString(3, str);
        }
    }

    @Override
    public final void printTo(TextBuilder textBuilder, ModeSource modeSource) {
        textBuilder.append("CardDataTuple{");
        if (modeSource.isEnabled()) {
            textBuilder.append("..}");
            return;
        }
        // Prints the two required fields, marked with asterisks, inside the braces.
        LocationFilter textBuilderFieldPrinter = new LocationFilter(3, textBuilder, modeSource);
        textBuilderFieldPrinter.appendObjectField("dataType*", 2, this.dataType);
        textBuilderFieldPrinter.appendStringField(3, "value*", this.value);
        textBuilder.append("}");
    }
}
