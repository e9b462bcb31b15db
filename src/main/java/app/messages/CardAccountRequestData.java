/*
 * Card and billing details for a payment account request, sent as type id 1488 on top of the
 * fields of PaymentAccountRequestData. writeTo puts the type id under tag 1 and calls writeFields.
 * writeFields writes the parent's fields first, then each non-null string of this class under tags
 * 2 to 14 in declaration order. readField maps those tags back onto the fields, and appendFields
 * prints the parent's text followed by this class's fields.
 */
package app.messages;

import app.config5.ModeSource;
import app.format.TextBuilder;
import app.printing.FieldPrinterFactory;
import app.proto.ExtensionRegistry;
import app.wire.MessageReader;
import app.text.LocationFilter;
import app.io.MessageWriter;
import java.io.IOException;

public final class CardAccountRequestData extends PaymentAccountRequestData {
    /**
     * All thirteen fields are optional strings; null means absent and is never written.
     */
    public String holderName;

    public String expireYear;

    public String expireMonth;

    public String email;

    public String cvv;

    public String cardNumber;

    public String streetAddress;

    public String country;

    public String city;

    public String postalCode;

    public String identityNumber;

    public String payerName;

    public String phoneNumber;

    @Override
    public final void writeFields(MessageWriter output, boolean cache, Class base) throws IOException {
        // extend is true only when base is exactly this class. In that case the parent is told
        // null, so it writes everything it owns.
        boolean extend = base != null && base.equals(CardAccountRequestData.class);
        super.writeFields(output, cache, extend ? null : base);
        // Own fields are written when base is null or this class. A base naming an ancestor writes
        // only what the parent chooses for that base.
        if (extend || base == null) {
            // Field 'holderName'.
            String st1 = this.holderName;
            // Local numbers run one below the tag: st1 is written under tag 2 and st13 under tag
            // 14. Tag 1 is the one writeTypeId uses in writeTo.
            if (st1 != null) {
                output.writeString(2, st1);
            }
            // Field 'expireYear'.
            String st2 = this.expireYear;
            if (st2 != null) {
                output.writeString(3, st2);
            }
            // Field 'expireMonth'.
            String st3 = this.expireMonth;
            if (st3 != null) {
                output.writeString(4, st3);
            }
            // Field 'email'.
            String st4 = this.email;
            if (st4 != null) {
                output.writeString(5, st4);
            }
            // Field 'cvv'.
            String st5 = this.cvv;
            if (st5 != null) {
                output.writeString(6, st5);
            }
            // Field 'cardNumber'.
            String st6 = this.cardNumber;
            if (st6 != null) {
                output.writeString(7, st6);
            }
            // Field 'streetAddress'.
            String st7 = this.streetAddress;
            if (st7 != null) {
                output.writeString(8, st7);
            }
            // Field 'country'.
            String st8 = this.country;
            if (st8 != null) {
                output.writeString(9, st8);
            }
            // Field 'city'.
            String st9 = this.city;
            if (st9 != null) {
                output.writeString(10, st9);
            }
            // Field 'postalCode'.
            String st10 = this.postalCode;
            if (st10 != null) {
                output.writeString(11, st10);
            }
            // Field 'identityNumber'.
            String st11 = this.identityNumber;
            if (st11 != null) {
                output.writeString(12, st11);
            }
            // Field 'payerName'.
            String st12 = this.payerName;
            if (st12 != null) {
                output.writeString(13, st12);
            }
            // Field 'phoneNumber'.
            String st13 = this.phoneNumber;
            if (st13 != null) {
                output.writeString(14, st13);
            }
        }
    }

    @Override
    public final int getId() {
        return 1488;
    }

    @Override
    public final void writeTo(MessageWriter output, boolean cache, Class base) throws IOException {
        // A base other than this class is handled entirely by the parent's writeTo, so no 1488
        // type id is written here.
        if (base != null && ! base.equals(CardAccountRequestData.class)) {
            super.writeTo(output, cache, base);
            return;
        }
        // The type id must go out before writeFields, whose parent call writes the parent's fields
        // next.
        output.writeTypeId(1, 1488);
        this.writeFields(output, cache, base);
    }

    @Override
    public final void appendFields(TextBuilder out, ModeSource mode) {
        out.append("CardAccountRequestData{");
        // An enabled mode short-circuits to '..}' before the parent's fields are printed.
        if (mode.isEnabled()) {
            out.append("..}");
            return;
        }
        super.appendFields(out, mode);
        // The filter returned here, built with ', ', prints this class's fields after the parent's
        // text.
        LocationFilter filter = FieldPrinterFactory.appendSeparator(out, ", ", out, mode);
        filter.appendString(2, "holderName", this.holderName);
        filter.appendString(3, "expireYear", this.expireYear);
        filter.appendString(4, "expireMonth", this.expireMonth);
        filter.appendString(5, "email", this.email);
        filter.appendString(6, "cvv", this.cvv);
        filter.appendString(7, "cardNumber", this.cardNumber);
        filter.appendString(8, "streetAddress", this.streetAddress);
        filter.appendString(9, "country", this.country);
        filter.appendString(10, "city", this.city);
        filter.appendString(11, "postalCode", this.postalCode);
        filter.appendString(12, "identityNumber", this.identityNumber);
        filter.appendString(13, "payerName", this.payerName);
        filter.appendString(14, "phoneNumber", this.phoneNumber);
        out.append("}");
    }

    @Override
    public final boolean readField(MessageReader input, ExtensionRegistry ext, int id) throws IOException {
        // Tags 2 to 14 mirror writeFields. A repeated tag keeps the last value read.
        switch (id) {
            case 2: {
                this.holderName = input.readString();
                break;
            }
            case 3: {
                this.expireYear = input.readString();
                break;
            }
            case 4: {
                this.expireMonth = input.readString();
                break;
            }
            case 5: {
                this.email = input.readString();
                break;
            }
            case 6: {
                this.cvv = input.readString();
                break;
            }
            case 7: {
                this.cardNumber = input.readString();
                break;
            }
            case 8: {
                this.streetAddress = input.readString();
                break;
            }
            case 9: {
                this.country = input.readString();
                break;
            }
            case 10: {
                this.city = input.readString();
                break;
            }
            case 11: {
                this.postalCode = input.readString();
                break;
            }
            case 12: {
                this.identityNumber = input.readString();
                break;
            }
            case 13: {
                this.payerName = input.readString();
                break;
            }
            case 14: {
                this.phoneNumber = input.readString();
                break;
            }
            default:
                // Any tag outside 2 to 14 returns false.
                return false;
        }
        return true;
    }

    @Override
    public final boolean isInitialized() {
        // No field here is required, so this always reports true.
        return true;
    }

    @Override
    public final String toString() {
        TextBuilder out = new TextBuilder();
        this.appendFields(out, ModeSource.MODE_PRIMARY);
        return out.toString();
    }
}
