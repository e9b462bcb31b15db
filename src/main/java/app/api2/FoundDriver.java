/*
 * Pairs a required driver session and company with an optional currency and tariff. write checks
 * the two required parts before writing them as nested messages. It then adds the currency as its
 * enum code and the tariff as a nested message, each only when present. readField restores each
 * field from its tag and turns the currency code back through Currency2.fromCode.
 * hasRequiredFields and the asterisks in print mark the same two required fields.
 */
package app.api2;

import app.config5.ModeSource;
import app.messages.Company;
import app.messages.Currency2;
import app.proto.ExtensionRegistry;
import app.text.LocationFilter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.wire.ParseException;
import app.format.TextBuilder;
import app.io.MessageWriter;
import java.io.IOException;

public final class FoundDriver implements Message2 {
    public DriverSession driverSession;

    public Company company;

    /**
     * @opt nullable
     */
    public Currency2 currency;

    /**
     * @opt nullable
     */
    public Tariff tariff;

    @Override
    public final int getId() {
        return 238;
    }

    @Override
    public final void write(MessageWriter writer, boolean writeHeader, Class selectedClass) throws IOException {
        if (selectedClass != null && !selectedClass.equals(FoundDriver.class))
            throw new RuntimeException(FoundDriver.class + " does not extends " + selectedClass);
        // The field tags are 2, 3, 5 and 6, and readField accepts exactly those.
        writer.writeInt(1, 238);
        if (selectedClass != null && selectedClass.equals(FoundDriver.class)) selectedClass = null;
        if (selectedClass == null) {
            // The driver session is checked and written before the company is checked, so a
            // missing company throws after tag 2 is out.
            if (this.driverSession == null)
                throw new MissingFieldException("FoundDriver", "driverSession");
            writer.writeMessage(2, writeHeader, (writeHeader) ? DriverSession.class : null, this.driverSession);
            if (this.company == null)
                throw new MissingFieldException("FoundDriver", "company");
            writer.writeMessage(3, writeHeader, (writeHeader) ? Company.class : null, this.company);
            // Only the code is sent; a null currency writes nothing and leaves the field null on
            // read.
            if (this.currency != null)
                writer.writeEnum(5, this.currency.code);
            if (this.tariff != null)
                writer.writeMessage(6, writeHeader, (writeHeader) ? Tariff.class : null, this.tariff);
        }
    }

    @Override
    public final void print(TextBuilder cb, ModeSource modeSource) {
        cb.append("FoundDriver{");
        if (modeSource.isEnabled()) {
            cb.append("..}");
            return;
        }
        final LocationFilter stringFilter = new LocationFilter(3, cb, modeSource);
        stringFilter.appendMessageField(2, "driverSession*", this.driverSession);
        stringFilter.appendMessageField(3, "company*", this.company);
        // The currency goes through appendObjectField rather than appendMessageField because it is
        // an enum, not a message.
        stringFilter.appendObjectField("currency", 5, this.currency);
        stringFilter.appendMessageField(6, "tariff", this.tariff);
        cb.append("}");
    }

    @Override
    public final boolean readField(MessageReader m, ExtensionRegistry extensionRegistry, int fieldId) throws ParseException {
        switch (fieldId) {
            case 2:
                // A nested message of another type at this tag makes the cast throw
                // ClassCastException.
                this.driverSession = (DriverSession) m.readMessage(extensionRegistry);
                break;
            case 3:
                this.company = (Company) m.readMessage(extensionRegistry);
                break;
            case 5:
                this.currency = Currency2.fromCode(m.readInt());
                break;
            case 6:
                this.tariff = (Tariff) m.readMessage(extensionRegistry);
                break;
            default:
                // Tags 1 and 4 are not handled here and return false.
                return false;
        }
        return true;
    }

    @Override
    public final boolean hasRequiredFields() {
        return this.driverSession != null
                && this.company != null;
    }

    @Override
    public final String toString() {
        final TextBuilder cb = new TextBuilder();
        print(cb, ModeSource.MODE_PRIMARY);
        return cb.toString();
    }
}
