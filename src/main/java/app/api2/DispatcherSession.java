/*
 * Wraps a dispatcher and an optional location as a numbered-field message with type id 241.
 * writeTo writes the id as field 1, then dispatcher as field 3, which is required, and location as
 * field 4 only when set. mergeField reads those two fields back, and isInitialized requires only
 * dispatcher.
 */
package app.api2;

import app.config5.ModeSource;
import app.messages.Location2;
import app.proto.ExtensionRegistry;
import app.text.LocationFilter;
import app.strings.TextFormatter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import java.io.IOException;
import app.format.TextBuilder;
import app.io.MessageWriter;

public final class DispatcherSession implements Message2 {
    public Location2 location; // 4
    public Dispatcher dispatcher; // 3

    @Override
    public int getId() {
        return 241;
    }

    @Override
    public void writeTo(final MessageWriter _writer, final boolean _raw,
            final Class _base) throws IOException {
        if (_base == null || _base.equals(DispatcherSession.class)) {
            _writer.writeInt(1, 241);
            // Here _base is null or this class, so the fields are always written.
            if ((_base != null && _base.equals(DispatcherSession.class) ? null : _base) == null) {
                if (this.dispatcher == null) {
                    throw new MissingFieldException("DispatcherSession", "dispatcher");
                }
                // Field 3 is written before field 4 even though location is declared first,
                // because output follows field numbers rather than declaration order.
                _writer.writeMessage(3, _raw, _raw ? Dispatcher.class : null, this.dispatcher);
                if (this.location != null) {
                    _writer.writeMessage(4, _raw, _raw ? Location2.class : null, this.location);
                }
            }
            return;
        }
        // Reached only for a base class other than DispatcherSession.
        throw new RuntimeException(TextFormatter.concat(String.valueOf(DispatcherSession.class), " does not extends ", String.valueOf(_base)));
    }

    @Override
    public void appendFields(final TextBuilder _builder, final ModeSource _mode) {
        _builder.append("DispatcherSession{");
        // An enabled mode prints "DispatcherSession{..}" without any fields.
        if (_mode.isEnabled()) {
            _builder.append("..}");
            return;
        }
        LocationFilter lf = new LocationFilter(3, _builder, _mode);
        lf.appendMessage(3, "dispatcher*", this.dispatcher);
        lf.appendMessage(4, "location", this.location);
        _builder.append("}");
    }

    @Override
    public String toString() {
        TextBuilder _builder = new TextBuilder();
        appendFields(_builder, ModeSource.MODE_PRIMARY);
        return _builder.toString();
    }

    @Override
    public boolean mergeField(final MessageReader _reader, final ExtensionRegistry _registry,
            final int _field) {
        switch (_field) {
            case 3:
                this.dispatcher = (Dispatcher) _reader.readMessage(_registry);
                return true;
            case 4:
                this.location = (Location2) _reader.readMessage(_registry);
                return true;
            // Any other field number is not handled here and yields false.
            default:
                return false;
        }
    }

    @Override
    public boolean isInitialized() {
        return this.dispatcher != null;
    }
}
