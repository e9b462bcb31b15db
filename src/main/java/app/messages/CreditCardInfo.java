/*
 * Holds a stored payment card and moves it to and from the tagged wire format. writeTo checks the
 * requested class, stamps type number 160 and hands off to writeFields. writeFields emits each set
 * field in tag order and throws MissingFieldException for a missing required one. readField
 * restores one tag per call, decoding status and brand from their integer codes. The five required
 * fields, cardId, status, isDefault, paymentGatewayId and createdAt, are the ones isInitialized
 * checks and the ones starred in appendTo.
 */
package app.messages;

import app.strings.TextFormatter;
import app.config5.ModeSource;
import app.proto.ExtensionRegistry;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import java.io.IOException;
import java.util.ArrayList;
import app.format.TextBuilder;
import app.io.MessageWriter;
import app.text.LocationFilter;

public class CreditCardInfo implements Message2 {

    //required
    public EntityId cardId;//field 1
    //required
    public CreditCardStatus status;//field 3
    /**
     * Stays null until the first tag-9 entry is read. Each entry appends one decoded error.
     */
    public java.util.ArrayList<CreditCardError> errors;//field 9
    //required
    public Boolean isDefault;//field 10
    public String displayName;//field 11
    //required
    public EntityId paymentGatewayId;//field 16

    /**
     * Optional. It is null after reading a code that CardBrand2.fromCode does not know, and then
     * nothing is written for it.
     */
    public CardBrand2 brand;//field 17
    public String paymentGatewayName;//field 18
    public String formattedName;//field 19
    //required
    public Long createdAt;//field 20
    /**
     * Primitive, so it cannot be absent. False is never written, and a reader that sees no tag 25
     * keeps the default false.
     */
    public boolean cvvRequired;//field 25
    public String holderName;//field 26
    public String expireYear;//field 27
    public String expireMonth;//field 28
    public String card3dsUrl;//field 29
    /**
     * These optional nested messages are written only when set. They are read by casting the
     * result of readMessage to the expected type.
     */
    public Money minimumPaymentAmount;//field 39
    public Fee transactionalFee;//field 40
    public String encrypted3dsPageBody;//field 41


    public CreditCardInfo() {
    }

    //writes the fields only when this class itself is being serialized
    public void writeFields(final MessageWriter output, final boolean recursive, final Class extendsClazz) throws IOException {
        // Null or CreditCardInfo.class means this level is written. For example, writeFields(out,
        // false, null) writes every set field, while passing some other class writes nothing and
        // throws nothing, even with required fields null.
        Class optionFullClass = extendsClazz;
        if (optionFullClass != null && optionFullClass.equals(CreditCardInfo.class))
            optionFullClass = null;
        if (optionFullClass == null) {
            // Required fields are checked in tag order, so any fields before the first missing one
            // are already in output when MissingFieldException is raised.
            if (cardId != null) {
                // When recursive is set, the nested message is written with its own class as
                // extendsClazz; otherwise null is passed.
                output.writeMessage(1, recursive, recursive ? EntityId.class : null, cardId);
            } else {
                throw new MissingFieldException("CreditCardInfo", "cardId");
            }
            if (status != null) {
                // Sends the enum's numeric code. CreditCardStatus has no lookup method, so
                // readField maps the code back in its own switch.
                output.writeEnum(3, status.code);
            } else {
                throw new MissingFieldException("CreditCardInfo", "status");
            }
            // A null or empty list writes nothing, and each element becomes a separate tag-9
            // entry.
            if (this.errors != null) {
                for (final CreditCardError errors : this.errors) {
                    output.writeMessage(9, recursive, recursive ? CreditCardError.class : null, errors);
                }
            }
            if (isDefault != null) {
                // isDefault is written even when false, unlike cvvRequired, because the boxed
                // field tells unset apart from false.
                output.writeBool(10, isDefault);
            } else {
                throw new MissingFieldException("CreditCardInfo", "isDefault");
            }
            if (this.displayName != null) {
                output.writeString(11, this.displayName);
            }
            if (paymentGatewayId != null) {
                output.writeMessage(16, recursive, recursive ? EntityId.class : null, paymentGatewayId);
            } else {
                throw new MissingFieldException("CreditCardInfo", "paymentGatewayId");
            }
            if (this.brand != null) {
                output.writeEnum(17, this.brand.code);
            }
            if (this.paymentGatewayName != null) {
                output.writeString(18, this.paymentGatewayName);
            }
            if (this.formattedName != null) {
                output.writeString(19, this.formattedName);
            }
            if (createdAt != null) {
                output.writeInt64(20, createdAt);
            } else {
                throw new MissingFieldException("CreditCardInfo", "createdAt");
            }
            if (cvvRequired)
                output.writeBool(25, cvvRequired);
            if (this.holderName != null) {
                output.writeString(26, this.holderName);
            }
            if (this.expireYear != null) {
                output.writeString(27, this.expireYear);
            }
            if (this.expireMonth != null) {
                output.writeString(28, this.expireMonth);
            }
            if (this.card3dsUrl != null) {
                output.writeString(29, this.card3dsUrl);
            }
            if (this.minimumPaymentAmount != null) {
                output.writeMessage(39, recursive, recursive ? Money.class : null, this.minimumPaymentAmount);
            }
            if (this.transactionalFee != null) {
                output.writeMessage(40, recursive, recursive ? Fee.class : null, this.transactionalFee);
            }
            if (this.encrypted3dsPageBody != null) {
                output.writeString(41, this.encrypted3dsPageBody);
            }
        }
    }

    @Override
    public int getId() {
        // Must equal the number written under tag 1 in writeTo.
        return 160;
    }

    @Override
    public void writeTo(final MessageWriter output, final boolean recursive, final Class extendsClazz) throws IOException {
        // Accepts only null or CreditCardInfo.class. The message names this.getClass(), which for
        // a subclass instance is the subclass, and because the class is not final the writeFields
        // call below reaches any subclass override.
        if (extendsClazz != null && !extendsClazz.equals(CreditCardInfo.class))
            throw new RuntimeException(TextFormatter.concat(String.valueOf(this.getClass()), " does not extends ", String.valueOf(extendsClazz)));

        // Type number 160 goes out first, matching getId, before any field.
        output.writeInt32(1, 160);
        writeFields(output, recursive, extendsClazz);

    }

    @Override
    public void appendTo(final TextBuilder text, final ModeSource configSource) {
        text.append("CreditCardInfo{");
        // An enabled mode source collapses the body to CreditCardInfo{..}. Otherwise every field
        // is listed in tag order, with required names starred.
        if (!configSource.isEnabled()) {
            LocationFilter fields = new LocationFilter(3, text, configSource);
            //cardId:EntityId
            fields.appendMessageField(1, "cardId*", cardId);
            //status:app.messages.CreditCardStatus
            fields.appendValueField("status*", 3, status);
            //errors:[app.messages.CreditCardError]
            fields.appendMessageListField(9, "errors", errors);
            //isDefault:Boolean
            fields.appendValueField("isDefault*", 10, isDefault);
            //displayName:String
            fields.appendStringField(11, "displayName", displayName);
            //paymentGatewayId:EntityId
            fields.appendMessageField(16, "paymentGatewayId*", paymentGatewayId);
            //brand:app.messages.CardBrand2
            fields.appendValueField("brand", 17, this.brand);
            //paymentGatewayName:String
            fields.appendStringField(18, "paymentGatewayName", this.paymentGatewayName);
            //formattedName:String
            fields.appendStringField(19, "formattedName", this.formattedName);
            //createdAt:Long
            fields.appendValueField("createdAt*", 20, createdAt);
            //cvvRequired:boolean
            fields.appendValueField("cvvRequired", 25, cvvRequired);
            //holderName:String
            fields.appendStringField(26, "holderName", this.holderName);
            //expireYear:String
            fields.appendStringField(27, "expireYear", this.expireYear);
            //expireMonth:String
            fields.appendStringField(28, "expireMonth", this.expireMonth);
            //card3dsUrl:String
            fields.appendStringField(29, "card3dsUrl", this.card3dsUrl);
            //minimumPaymentAmount:app.messages.Money
            fields.appendMessageField(39, "minimumPaymentAmount", this.minimumPaymentAmount);
            //transactionalFee:app.messages.Fee
            fields.appendMessageField(40, "transactionalFee", this.transactionalFee);
            //encrypted3dsPageBody:String
            fields.appendStringField(41, "encrypted3dsPageBody", this.encrypted3dsPageBody);
        } else
            text.append("..");
        text.append("}");
    }

    @Override
    public boolean isInitialized() {
        // Checks the same five fields that writeFields refuses to write as null.
        if (cardId == null || status == null || isDefault == null || paymentGatewayId == null || createdAt == null) {
            return false;
        }
        return true;
    }

    @Override
    public boolean readField(final MessageReader input, final ExtensionRegistry extensionRegistry, final int fieldNumber) throws IOException {

        switch (fieldNumber) {

            case 1: {
                // The cast assumes readMessage returns an EntityId for this tag; any other type
                // would throw ClassCastException.
                cardId = (EntityId) input.readMessage(extensionRegistry);
                return true;
            }
            case 3: {
                // Decodes the status code inline. Codes 6 to 9 and any other unlisted value set
                // status to null, which makes isInitialized false, yet the tag still counts as
                // consumed.
                switch (input.readInt32()) {
                    case 1: {
                        status = CreditCardStatus.NOT_VALIDATED;
                        break;
                    }
                    case 2: {
                        status = CreditCardStatus.ACCEPTED;
                        break;
                    }
                    case 3: {
                        status = CreditCardStatus.REJECTED;
                        break;
                    }
                    case 4: {
                        status = CreditCardStatus.DELETED;
                        break;
                    }
                    case 5: {
                        status = CreditCardStatus.EXPIRED;
                        break;
                    }

                    case 10: {
                        status = CreditCardStatus.ERROR;
                        break;
                    }
                    case 11: {
                        status = CreditCardStatus.PROCESSING_3DS;
                        break;
                    }
                    case 12: {
                        status = CreditCardStatus.VALIDATING_3DS;
                        break;
                    }
                    case 13: {
                        status = CreditCardStatus.ACCEPTED_PENDING;
                        break;
                    }

                    default: {
                        status = null;
                        break;
                    }
                }
                return true;
            }
            case 9: {
                // Created lazily, so a message with no tag-9 entries keeps errors null.
                if (errors == null) {
                    errors = new ArrayList<>();
                }
                // Each element is cast to CreditCardError. The list keeps arrival order and can
                // hold duplicates.
                this.errors.add((CreditCardError) input.readMessage(extensionRegistry));
                return true;
            }
            case 10: {
                // Assigns a boxed Boolean, so after any tag-10 entry isDefault is non-null and
                // satisfies isInitialized.
                isDefault = input.readBool();
                return true;
            }
            case 11: {
                this.displayName = input.readString();
                return true;
            }
            case 16: {
                paymentGatewayId = (EntityId) input.readMessage(extensionRegistry);
                return true;
            }
            case 17: {
                // fromCode turns an unknown brand code into null rather than failing the read.
                this.brand = CardBrand2.fromCode(input.readInt32());
                return true;
            }
            case 18: {
                this.paymentGatewayName = input.readString();
                return true;
            }
            case 19: {
                this.formattedName = input.readString();
                return true;
            }
            case 20: {
                // The readInt64 result is boxed into createdAt. A later tag 20 overwrites an
                // earlier one, and the same holds for the other single-value tags.
                createdAt = input.readInt64();
                return true;
            }
            case 25: {
                cvvRequired = input.readBool();
                return true;
            }
            case 26: {
                this.holderName = input.readString();
                return true;
            }
            case 27: {
                this.expireYear = input.readString();
                return true;
            }
            case 28: {
                this.expireMonth = input.readString();
                return true;
            }
            case 29: {
                this.card3dsUrl = input.readString();
                return true;
            }
            case 39: {
                this.minimumPaymentAmount = (Money) input.readMessage(extensionRegistry);
                return true;
            }
            case 40: {
                this.transactionalFee = (Fee) input.readMessage(extensionRegistry);
                return true;
            }
            case 41: {
                this.encrypted3dsPageBody = input.readString();
                return true;
            }

        }
        return false;
    }

    @Override
    public String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendTo(textBuilder, ModeSource.MODE_PRIMARY);
        return textBuilder.toString();
    }

}
