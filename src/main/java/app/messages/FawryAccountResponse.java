/*
 * Adds customer mobile (tag 2) and email (tag 3) to the PaymentAccountResponseData message under
 * message id 1763. writeTo writes the id as field 1 and then calls writeFields, which emits the
 * superclass fields before these two. readField reads them back, and describe prints the
 * superclass text first.
 */
package app.messages;

import java.io.IOException;

import app.config5.ModeSource;
import app.printing.FieldPrinterFactory;
import app.format.TextBuilder;
import app.proto.ExtensionRegistry;
import app.wire.MessageReader;
import app.text.LocationFilter;
import app.io.MessageWriter;

public final class FawryAccountResponse extends PaymentAccountResponseData {
    public String customerEmail;
    public String customerMobile;

    @Override
    public final void writeFields(MessageWriter messageWriter, boolean typed, Class cls) throws IOException {
        // Naming this class resets cls to null, so both the superclass fields and these two are
        // written; any other cls is passed to the superclass, and these two are skipped.
        if (cls != null && cls.equals(FawryAccountResponse.class)) {
            cls = null;
        }
        super.writeFields(messageWriter, typed, cls);
        if (cls == null) {
            String mobile = this.customerMobile;
            if (mobile != null) {
                messageWriter.writeString(2, mobile);
            }
            String email = this.customerEmail;
            if (email != null) {
                messageWriter.writeString(3, email);
            }
        }
    }

    @Override
    public final int getId() {
        return 1763;
    }

    @Override
    public final void writeTo(MessageWriter messageWriter, boolean typed, Class cls) throws IOException {
        // A cls other than null or this class goes to the superclass writeTo, skipping the 1763
        // header.
        if (cls != null && !cls.equals(FawryAccountResponse.class)) {
            super.writeTo(messageWriter, typed, cls);
            return;
        }
        messageWriter.writeInt32(1, 1763);
        writeFields(messageWriter, typed, cls);
    }

    @Override
    public final void describe(TextBuilder textBuilder, ModeSource modeSource) {
        textBuilder.append("FawryAccountResponseData{");
        // An enabled mode prints only the type name and "..}", without the superclass text.
        if (modeSource.isEnabled()) {
            textBuilder.append("..}");
            return;
        }
        super.describe(textBuilder, modeSource);
        LocationFilter printer = FieldPrinterFactory.create(textBuilder, ", ", textBuilder, modeSource);
        printer.appendStringField(2, "customerMobile", this.customerMobile);
        printer.appendStringField(3, "customerEmail", this.customerEmail);
        textBuilder.append("}");
    }

    @Override
    public final boolean readField(MessageReader messageReader, ExtensionRegistry extensionRegistry, int tag) throws IOException {
        // Only tags 2 and 3 are read here; any other tag returns false.
        if (tag != 2) {
            if (tag != 3) {
                return false;
            }
            this.customerEmail = messageReader.readString();
            return true;
        }
        this.customerMobile = messageReader.readString();
        return true;
    }

    @Override
    public final boolean isInitialized() {
        // Always true: neither field is required at this level.
        return true;
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        describe(textBuilder, ModeSource.MODE_PRIMARY);
        return textBuilder.toString();
    }
}
