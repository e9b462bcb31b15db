/*
 * Adds card details to the payment account message it extends. readField decodes tags 6, 11, 12,
 * 14 to 19 and 21 into the public fields and hands every other tag to the parent. writeFields
 * writes these fields after the parent's fields, and printTo prints them after the parent's text.
 * Of these fields, only oldIsDefault is required by isInitialized and writeFields. The others are
 * left out when they are null, or when the boolean is false.
 */
package app.api2;

import java.io.IOException;

import app.config5.ModeSource;
import app.io.MessageWriter;
import app.printing.FieldPrinterFactory;
import app.proto.ExtensionRegistry;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.format.TextBuilder;
import app.text.LocationFilter;

public final class ApiCardAccount extends ApiPaymentAccount {
    /**
     * Primitive flag, written only when true, so false and absent look the same on the wire.
     */
    public boolean oldCvvRequired;
    public String card3dsUrl;
    public String encrypted3dsPageBody;
    public String formattedName;
    public String holderName;
    /**
     * Boxed so that null can mean unset; it is the one field of this class that isInitialized
     * requires.
     */
    public Boolean oldIsDefault;
    public String oldDisplayName;
    public CardType oldType;
    public String oldExpireYear;
    public String oldExpireMonth;

    @Override
    public final boolean readField(MessageReader messageReader, ExtensionRegistry registry, int i) throws IOException {
        if (i == 6) {
            this.oldIsDefault = messageReader.readBool();
            return true;
        }
        if (i == 21) {
            this.encrypted3dsPageBody = messageReader.readString();
            return true;
        }
        switch (i) {
            case 11:
                this.oldDisplayName = messageReader.readString();
                return true;
            case 12:
                this.formattedName = messageReader.readString();
                return true;
            default:
                switch (i) {
                    case 14:
                        this.oldType = CardType.fromCode(messageReader.readInt());
                        return true;
                    case 15:
                        this.oldCvvRequired = messageReader.readBool();
                        return true;
                    case 16:
                        this.holderName = messageReader.readString();
                        return true;
                    case 17:
                        this.oldExpireYear = messageReader.readString();
                        return true;
                    case 18:
                        this.oldExpireMonth = messageReader.readString();
                        return true;
                    case 19:
                        this.card3dsUrl = messageReader.readString();
                        return true;
                    default:
                        return super.readField(messageReader, registry, i);
                }
        }
    }

    @Override
    public final boolean isInitialized() {
        // Valid only when the parent is valid and oldIsDefault has been set.
        return super.isInitialized() && this.oldIsDefault != null;
    }

    @Override
    public final int getId() {
        // writeTo writes this value as field 1 before the fields, so it marks the encoded message
        // as this type.
        return 1178;
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder2 = new TextBuilder();
        // Prints with MODE_PRIMARY, so if that mode is enabled the result is only the abbreviated
        // "ApiCardAccount{..}".
        printTo(textBuilder2, ModeSource.MODE_PRIMARY);
        return textBuilder2.toString();
    }

    @Override
    public final void writeFields(MessageWriter messageWriter, boolean z, Class cls) throws IOException {
        if (cls != null && cls.equals(ApiCardAccount.class)) {
            cls = null;
        }
        super.writeFields(messageWriter, z, cls);
        if (cls != null) {
            return;
        }
        Boolean bool = this.oldIsDefault;
        // Throwing here happens after the parent's fields are already in the writer.
        if (bool == null) {
            throw new MissingFieldException("ApiCardAccount", "oldIsDefault");
        }
        messageWriter.writeBool(6, bool);
        String str = this.oldDisplayName;
        if (str != null) {
            messageWriter.writeString(11, str);
        }
        String str2 = this.formattedName;
        if (str2 != null) {
            messageWriter.writeString(12, str2);
        }
        CardType cardType = this.oldType;
        if (cardType != null) {
            messageWriter.writeEnum(14, cardType.code);
        }
        // Only true is written; false is left out, matching how readField leaves the default in
        // place.
        if (this.oldCvvRequired) {
            messageWriter.writeBool(15, true);
        }
        String str3 = this.holderName;
        if (str3 != null) {
            messageWriter.writeString(16, str3);
        }
        String str4 = this.oldExpireYear;
        if (str4 != null) {
            messageWriter.writeString(17, str4);
        }
        String str5 = this.oldExpireMonth;
        if (str5 != null) {
            messageWriter.writeString(18, str5);
        }
        String str6 = this.card3dsUrl;
        if (str6 != null) {
            messageWriter.writeString(19, str6);
        }
        String str7 = this.encrypted3dsPageBody;
        if (str7 != null) {
            messageWriter.writeString(21, str7);
        }
    }

    @Override
    public final void writeTo(MessageWriter messageWriter, boolean z, Class cls) throws IOException {
        // When an ancestor class is requested, the whole write goes to the parent, without the
        // 1178 header. Otherwise the header comes first, then writeFields.
        if (cls != null && !cls.equals(ApiCardAccount.class)) {
            super.writeTo(messageWriter, z, cls);
        } else {
            messageWriter.writeInt(1, 1178);
            writeFields(messageWriter, z, cls);
        }
    }

    @Override
    public final void printTo(TextBuilder textBuilder, ModeSource modeSource) {
        textBuilder.append("ApiCardAccount{");
        // An enabled mode prints only the type name and "..}", skipping both the parent's text and
        // this class's fields.
        if (modeSource.isEnabled()) {
            textBuilder.append("..}");
            return;
        }
        super.printTo(textBuilder, modeSource);
        // Fields printed after the parent's are separated by ", ".
        LocationFilter textBuilderFieldPrinter = FieldPrinterFactory.create(textBuilder, ", ", textBuilder, modeSource);
        // The asterisk marks the one field here that isInitialized requires.
        textBuilderFieldPrinter.appendObjectField("oldIsDefault*", 6, this.oldIsDefault);
        textBuilderFieldPrinter.appendStringField(11, "oldDisplayName", this.oldDisplayName);
        textBuilderFieldPrinter.appendStringField(12, "formattedName", this.formattedName);
        textBuilderFieldPrinter.appendObjectField("oldType", 14, this.oldType);
        textBuilderFieldPrinter.appendObjectField("oldCvvRequired", 15, this.oldCvvRequired);
        textBuilderFieldPrinter.appendStringField(16, "holderName", this.holderName);
        textBuilderFieldPrinter.appendStringField(17, "oldExpireYear", this.oldExpireYear);
        textBuilderFieldPrinter.appendStringField(18, "oldExpireMonth", this.oldExpireMonth);
        textBuilderFieldPrinter.appendStringField(19, "card3dsUrl", this.card3dsUrl);
        textBuilderFieldPrinter.appendStringField(21, "encrypted3dsPageBody", this.encrypted3dsPageBody);
        textBuilder.append("}");
    }
}
