/*
 * Holds an arrival estimate as a Message2 with type id 918: a time, a distance, a list of
 * DriverSession entries and a required etaId. writeTo emits the type id as field 1 and then fields
 * 2–5. readField restores the same fields one field number at a time. isInitialized reports
 * whether the required etaId is set, and appendFields builds the text that toString returns.
 */
package app.api2;

import app.strings.TextFormatter;
import app.config5.ModeSource;
import app.messages.EntityId;
import app.format.TextBuilder;
import app.proto.ExtensionRegistry;
import app.text.LocationFilter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.wire.ParseException;
import app.io.MessageWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public final class ClientEtaMessage implements Message2 {
    public long arriveTime;
    public long arriveDistance;
    /**
     * Stays null until a field 4 record arrives or a caller sets it; writeTo treats null as no
     * entries.
     */
    public ArrayList<DriverSession> driverSessions;
    public EntityId etaId;

    @Override
    public final int getId() {
        return 918;
    }

    /**
     * limitClass must be null or this class, or a RuntimeException is thrown. The type id is
     * written before the fields, and when etaId is null the MissingFieldException comes only after
     * fields 1–4 are already in out.
     */
    @Override
    public final void writeTo(MessageWriter out, boolean isFinal, Class<?> limitClass) throws IOException {
        if (limitClass != null && !limitClass.equals(ClientEtaMessage.class)) {
            throw new RuntimeException(TextFormatter.concat(String.valueOf(ClientEtaMessage.class), " does not extends ", String.valueOf(limitClass)));
        }
        out.writeInt(1, 918);
        if (limitClass != null && limitClass.equals(ClientEtaMessage.class)) {
            limitClass = null;
        }
        if (limitClass == null) {
            long j = this.arriveTime;
            // Zero time and distance are omitted, so on the wire an unset field and an explicit
            // zero look the same.
            if (j != 0) {
                out.writeLong(2, j);
            }
            long j2 = this.arriveDistance;
            if (j2 != 0) {
                out.writeLong(3, j2);
            }
            if (this.driverSessions != null) {
                Iterator<DriverSession> it = this.driverSessions.iterator();
                while (it.hasNext()) {
                    DriverSession item = it.next();
                    // Each list entry becomes its own field 4 record; with isFinal the element
                    // class passed along is DriverSession, otherwise null.
                    out.writeMessage(4, isFinal, isFinal ? DriverSession.class : null, item);
                }
            }
            EntityId entityId = this.etaId;
            if (entityId != null) {
                out.writeMessage(5, isFinal, isFinal ? EntityId.class : null, entityId);
                return;
            }
            throw new MissingFieldException("ClientEtaMessage", "etaId");
        }
    }

    @Override
    public final void appendFields(TextBuilder sb, ModeSource mode) {
        sb.append("ClientEtaMessage{");
        // An enabled mode prints only the name and "..}", hiding every value.
        if (mode.isEnabled()) {
            sb.append("..}");
            return;
        }
        LocationFilter printer = new LocationFilter(3, sb, mode);
        printer.appendObjectField("arriveTime", 2, Long.valueOf(this.arriveTime));
        printer.appendObjectField("arriveDistance", 3, Long.valueOf(this.arriveDistance));
        printer.appendMessageListField(4, "driverSessions", this.driverSessions);
        // The asterisk marks etaId as required, matching isInitialized.
        printer.appendMessageField(5, "etaId*", this.etaId);
        sb.append("}");
    }

    @Override
    public final boolean readField(MessageReader in, ExtensionRegistry extensionRegistry, int fieldNumber) throws ParseException {
        if (fieldNumber == 2) {
            this.arriveTime = in.readLong();
            return true;
        } else if (fieldNumber == 3) {
            this.arriveDistance = in.readLong();
            return true;
        } else if (fieldNumber == 4) {
            // Repeated field 4 records build up in wire order; the list is created on the first
            // one.
            if (this.driverSessions == null) {
                this.driverSessions = new ArrayList<>();
            }
            this.driverSessions.add((DriverSession) in.readMessage(extensionRegistry));
            return true;
        } else if (fieldNumber != 5) {
            return false;
        } else {
            this.etaId = (EntityId) in.readMessage(extensionRegistry);
            return true;
        }
    }

    @Override
    public final boolean isInitialized() {
        return this.etaId != null;
    }

    @Override
    public final String toString() {
        TextBuilder sb = new TextBuilder();
        appendFields(sb, ModeSource.MODE_PRIMARY);
        return sb.toString();
    }
}
