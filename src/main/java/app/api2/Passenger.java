/*
 * A passenger message layered on User that adds an optional passenger id, company note, rating and
 * newbie flag to the parent's fields. write and writeTo send the id 232 and then call writeFields,
 * which writes User's fields before the passenger's own. A request for any other class is handed
 * to User instead. readField handles the passenger tags and passes every other tag to User, and
 * print renders User's part before its own.
 */
package app.api2;

import app.config5.ModeSource;
import app.messages.EntityId;
import app.messages.User;
import app.proto.ExtensionRegistry;
import app.wire.MessageReader;
import app.format.TextBuilder;
import app.printing.FieldPrinterFactory;
import app.text.LocationFilter;
import app.io.MessageWriter;
import java.io.IOException;

public final class Passenger extends User {
    /**
     * @opt nullable
     */
    public EntityId passengerId;

    /**
     * @opt nullable
     */
    public String companyNote;

    public float rating;

    public boolean newbie;

    @Override
    public final void writeTo(MessageWriter writer, boolean writeHeader, Class selectedClass) throws IOException {
        // Any other requested class is handed to User, so a passenger can be written as its parent type.
        if (selectedClass != null && !selectedClass.equals(Passenger.class)) {
            super.writeTo(writer, writeHeader, selectedClass);
        } else {
            writer.writeInt(1, getId());
            writeFields(writer, writeHeader, selectedClass);
        }
    }

    @Override
    public final void writeFields(MessageWriter writer, boolean writeHeader, Class selectedClass) throws IOException {
        // Clearing the class means all fields are wanted, and the parent is called first so its
        // fields come before tags 2, 4, 5 and 6.
        if (selectedClass != null && selectedClass.equals(Passenger.class)) selectedClass = null;
        super.writeFields(writer, writeHeader, selectedClass);
        // A class still set here means a different type was asked for, so only what User writes
        // for it goes out.
        if (selectedClass == null) {
            if (this.passengerId != null)
                writer.writeMessage(2, writeHeader, (writeHeader) ? EntityId.class : null, this.passengerId);
            if (this.companyNote != null)
                writer.writeString(4, this.companyNote);
            // Example: a rating of 4.5 is sent as tag 5, while a rating of 0 is omitted and reads
            // back as 0.
            if (this.rating != 0.0f)
                writer.writeFloat(5, this.rating);
            // Only true is written, since false is the default a reader already has.
            if (this.newbie)
                writer.writeBoolean(6, this.newbie);
        }
    }

    @Override
    public final int getId() {
        return 232;
    }

    @Override
    public final void write(MessageWriter writer, boolean writeHeader, Class selectedClass) throws IOException {
        if (selectedClass == null || selectedClass.equals(Passenger.class)) {
            writer.writeInt(1, 232);
            writeFields(writer, writeHeader, selectedClass);
        } else super.write(writer, writeHeader, selectedClass);
    }

    @Override
    public final void print(TextBuilder cb, ModeSource modeSource) {
        cb.append("Passenger{");
        if (modeSource.isEnabled()) {
            cb.append("..}");
            return;
        }
        // The parent's text is placed inside the "Passenger{" prefix, ahead of the fields below.
        super.print(cb, modeSource);
        final LocationFilter stringFilter = FieldPrinterFactory.create(cb, ", ", cb, modeSource);
        stringFilter.appendMessageField(2, "passengerId", this.passengerId);
        stringFilter.appendStringField(4, "companyNote", this.companyNote);
        stringFilter.appendObjectField("rating", 5, this.rating);
        stringFilter.appendObjectField("newbie", 6, this.newbie);
        cb.append("}");
    }

    @Override
    public final boolean readField(MessageReader m, ExtensionRegistry extensionRegistry, int fieldId) throws IOException {
        switch (fieldId) {
            case 2:
                this.passengerId = (EntityId) m.readMessage(extensionRegistry);
                break;
            case 4:
                this.companyNote = m.readString();
                break;
            case 5:
                this.rating = m.readFloat();
                break;
            case 6:
                this.newbie = m.readBoolean();
                break;
            default:
                // Unknown tags go to User, so a single reader loop fills both the parent's fields
                // and these.
                return super.readField(m, extensionRegistry, fieldId);
        }
        return true;
    }
    @Override
    public final boolean hasRequiredFields() {
        // Always true: neither these fields nor User's requirements are checked here.
        return true;
    }
    @Override
    public final String toString() {
        final TextBuilder cb = new TextBuilder();
        print(cb, ModeSource.MODE_PRIMARY);
        return cb.toString();
    }
}
