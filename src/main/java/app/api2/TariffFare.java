/*
 * Describes a fare as amounts in a numbered-field message with type id 279. The three boxed Long
 * amounts are required: writeFields throws MissingFieldException when one is null, and
 * isInitialized returns false. The two primitive amounts are optional and are left out of the
 * output when zero. writeTo writes the id as field 1 and then defers to writeFields; mergeField
 * sets one amount per field number read.
 */
package app.api2;

import app.config5.ModeSource;
import app.proto.ExtensionRegistry;
import app.text.LocationFilter;
import app.strings.TextFormatter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import java.io.IOException;
import app.format.TextBuilder;
import app.io.MessageWriter;

public class TariffFare implements Message2 {
    public Long minimumAmount; // 2
    public Long perKilometerAmount; // 4
    public Long flagDownAmount; // 6
    /**
     * Primitive, so zero stands for absent: a zero is never written, and a missing field 12 reads
     * back as 0.
     */
    public long maximumAmount; // 12
    public long perHourAmount; // 21

    @Override
    public int getId() {
        return 279;
    }

    public void writeFields(MessageWriter _writer, boolean _raw, Class _base) throws IOException {
        // A base of TariffFare.class is treated like null; any other non-null base writes no
        // fields.
        if ((_base != null && _base.equals(TariffFare.class) ? null : _base) == null) {
            // Each required amount is checked just before it is written, so a null
            // perKilometerAmount throws after field 2 has already been written.
            if (this.minimumAmount == null) {
                throw new MissingFieldException("TariffFare", "minimumAmount");
            }

            _writer.writeLong(2, this.minimumAmount);
            if (this.perKilometerAmount == null) {
                throw new MissingFieldException("TariffFare", "perKilometerAmount");
            }

            _writer.writeLong(4, this.perKilometerAmount);
            if (this.flagDownAmount == null) {
                throw new MissingFieldException("TariffFare", "flagDownAmount");
            }

            _writer.writeLong(6, this.flagDownAmount);
            // Only non-zero values are written: 0 is omitted, while 500 goes out as field 12.
            if (this.maximumAmount != 0L) {
                _writer.writeLong(12, this.maximumAmount);
            }

            if (this.perHourAmount != 0L) {
                _writer.writeLong(21, this.perHourAmount);
            }
        }
    }

    @Override
    public void writeTo(MessageWriter _writer, boolean _raw, Class _base) throws IOException {
        // Only null or TariffFare.class is accepted; any other base class gets a RuntimeException
        // naming both classes.
        if (_base != null && !_base.equals(TariffFare.class)) {
            throw new RuntimeException(TextFormatter.concat(String.valueOf(getClass()), " does not extends ", String.valueOf(_base)));
        } else {
            _writer.writeInt(1, 279);
            writeFields(_writer, _raw, _base);
        }
    }

    @Override
    public void appendFields(TextBuilder _builder, ModeSource _mode) {
        _builder.append("TariffFare{");
        if (_mode.isEnabled()) {
            _builder.append("..}");
        } else {
            LocationFilter lf = new LocationFilter(3, _builder, _mode);
            lf.appendValue("minimumAmount*", 2, this.minimumAmount);
            lf.appendValue("perKilometerAmount*", 4, this.perKilometerAmount);
            lf.appendValue("flagDownAmount*", 6, this.flagDownAmount);
            lf.appendValue("maximumAmount", 12, this.maximumAmount);
            lf.appendValue("perHourAmount", 21, this.perHourAmount);
            _builder.append("}");
        }
    }

    @Override
    public String toString() {
        TextBuilder _builder = new TextBuilder();
        appendFields(_builder, ModeSource.MODE_PRIMARY);
        return _builder.toString();
    }

    @Override
    public boolean mergeField(MessageReader _reader, ExtensionRegistry _registry, int _field)
            throws IOException {
        // Each known case breaks to the shared return true; unknown field numbers return false
        // without reading anything.
        switch (_field) {
            case 2:
                this.minimumAmount = _reader.readLong();
                break;
            case 4:
                this.perKilometerAmount = _reader.readLong();
                break;
            case 6:
                this.flagDownAmount = _reader.readLong();
                break;
            case 12:
                this.maximumAmount = _reader.readLong();
                break;
            case 21:
                this.perHourAmount = _reader.readLong();
                break;
            default:
                return false;
        }

        return true;
    }

    @Override
    public boolean isInitialized() {
        return this.minimumAmount != null
                && this.perKilometerAmount != null
                && this.flagDownAmount != null;
    }
}
