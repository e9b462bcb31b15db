/*
 * Serializes, parses and prints a message with id 955 holding a timestamp, a status, two counters
 * and three text fields. Only lastUpdateTime is required: writeTo throws without it and
 * isInitialized checks just that field. Optional values are written only when set, meaning
 * references when non-null and the two long counters when non-zero. readField restores each field
 * by id, so a counter that was never written reads back as its default 0. appendTo hands per-field
 * formatting to a LocationFilter, in field-number order.
 */
package app.api2;

import app.strings.TextFormatter;
import app.io.MessageWriter;
import app.config5.ModeSource;
import app.proto.ExtensionRegistry;
import app.text.LocationFilter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import java.io.IOException;
import app.format.TextBuilder;

public final class DriverShift implements Message2 {

    public static final int MESSAGE_ID = 955;

    @Override
    public int getId() {
        return MESSAGE_ID;
    }

    /**
     * Boxed so that null can mean absent; writeTo unboxes it only after its null check.
     */
    public Long lastUpdateTime;
    public DriverStatus lastUpdateStatus;
    public long availableForJob;
    public long busy;
    public String version;
    public String deviceModel;
    public String osSdkInt;

    @Override
    public void writeTo(MessageWriter dst, boolean mayBeEncrypted, Class<?> cls) throws IOException {
        if (cls != null && !cls.equals(DriverShift.class))
            throw new RuntimeException(TextFormatter.concat(String.valueOf(DriverShift.class), " does not extends ", String.valueOf(cls)));
        dst.writeInt(1, MESSAGE_ID);
        Class<?> fieldCls = (cls == null || !cls.equals(DriverShift.class)) ? cls : null;
        if (fieldCls != null) return;
        // This throws after the message id has already been passed to dst, so dst may hold a
        // partial message.
        if (lastUpdateTime == null) throw new MissingFieldException("DriverShift", "lastUpdateTime");
        dst.writeLong(2, this.lastUpdateTime);
        // If lastUpdateStatus is null, field 3 is not written at all.
        if (lastUpdateStatus != null) dst.writeEnum(3, lastUpdateStatus.value);
        // Zero counts as unset and is skipped: busy = 0 is never written, readField then leaves it
        // at its default 0, and the round trip still yields 0.
        if (availableForJob != 0L) dst.writeLong(4, this.availableForJob);
        if (busy != 0L) dst.writeLong(5, this.busy);
        if (version != null) dst.writeString(6, this.version);
        if (deviceModel != null) dst.writeString(7, this.deviceModel);
        if (osSdkInt != null) dst.writeString(8, this.osSdkInt);
    }

    @Override
    public void appendTo(TextBuilder builder, ModeSource mayBeMasked) {
        builder.append("DriverShift{");
        if (mayBeMasked.isEnabled()) {
            builder.append("..}");
            return;
        }

        var f = new LocationFilter(3, builder, mayBeMasked);
        // The trailing asterisk marks the one field that writeTo requires.
        f.appendObjectField("lastUpdateTime*", 2, this.lastUpdateTime);
        f.appendObjectField("lastUpdateStatus", 3, this.lastUpdateStatus);
        f.appendObjectField("availableForJob", 4, this.availableForJob);
        f.appendObjectField("busy", 5, this.busy);
        f.appendStringField(6, "version", this.version);
        f.appendStringField(7, "deviceModel", this.deviceModel);
        f.appendStringField(8, "osSdkInt", this.osSdkInt);
        builder.append("}");
    }

    @Override
    public boolean readField(MessageReader reader, ExtensionRegistry registry, int fieldId) throws IOException {
        switch (fieldId) {
            case 2: {
                this.lastUpdateTime = reader.readLong();
                return true;
            }
            case 3: {
                // The enum is rebuilt from its int value; if fromValue yields null, a later
                // writeTo skips field 3.
                this.lastUpdateStatus = DriverStatus.fromValue(reader.readInt());
                return true;
            }
            case 4: {
                this.availableForJob = reader.readLong();
                return true;
            }
            case 5: {
                this.busy = reader.readLong();
                return true;
            }
            case 6: {
                this.version = reader.readString();
                return true;
            }
            case 7: {
                this.deviceModel = reader.readString();
                return true;
            }
            case 8: {
                this.osSdkInt = reader.readString();
                return true;
            }
        }
        // Unknown field ids return false and leave the object unchanged, so the caller can handle
        // them.
        return false;
    }

    @Override
    public boolean isInitialized() {
        return this.lastUpdateTime != null;
    }

    @Override
    public String toString() {
        TextBuilder b = new TextBuilder();
        appendTo(b, ModeSource.MODE_PRIMARY);
        return b.toString();
    }

}
