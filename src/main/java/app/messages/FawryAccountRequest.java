/*
 * Adds mobile, email, initialId and series fields, tags 2 to 5, to the PaymentAccountRequestData
 * message under message id 1762. writeTo writes the id as field 1 and then calls writeFields,
 * which writes the superclass fields before these. readField reads these four tags back. describe
 * prints the superclass text followed by mobile and email only.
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

public final class FawryAccountRequest extends PaymentAccountRequestData {
    public String customerEmail;
    public String customerMobile;
    /** The customer's document id and series (MultiStepAction's account replacement), each encrypted with the gateway's key. */
    public String initialId;
    public String series;

    @Override
    public final void writeFields(MessageWriter messageWriter, boolean typed, Class cls) throws IOException {
        // When cls names this class it becomes null, so the superclass writes its own fields and
        // this method then writes its four. When cls names another class it is passed on, and the
        // four fields here are skipped.
        if (cls != null && cls.equals(FawryAccountRequest.class)) {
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
            // initialId and series are written and read like the others but are not printed by
            // describe, so they never appear in toString.
            if (initialId != null) {
                messageWriter.writeString(4, initialId);
            }
            if (series != null) {
                messageWriter.writeString(5, series);
            }
        }
    }

    @Override
    public final int getId() {
        return 1762;
    }

    @Override
    public final void writeTo(MessageWriter messageWriter, boolean typed, Class cls) throws IOException {
        // A cls other than null or this class is handed to the superclass writeTo, and no 1762
        // header is written here.
        if (cls != null && !cls.equals(FawryAccountRequest.class)) {
            super.writeTo(messageWriter, typed, cls);
            return;
        }
        messageWriter.writeInt32(1, 1762);
        writeFields(messageWriter, typed, cls);
    }

    @Override
    public final void describe(TextBuilder textBuilder, ModeSource modeSource) {
        textBuilder.append("FawryAccountRequestData{");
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
        // Tags 4 and 5 are tested first and tags 2 and 3 after them; any other tag returns false
        // without reading.
        if (tag == 4) {
            this.initialId = messageReader.readString();
            return true;
        }
        if (tag == 5) {
            this.series = messageReader.readString();
            return true;
        }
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
        return true;
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        describe(textBuilder, ModeSource.MODE_PRIMARY);
        return textBuilder.toString();
    }
}
