/*
 * Extends CardInfoBase with a required accountId in field 21, under type id 652. writeTo writes
 * the id and calls writeFields, which has CardInfoBase write its fields first and then adds
 * accountId. mergeField handles field 21 and passes every other number to CardInfoBase.
 * isInitialized requires both the base checks and a non-null accountId.
 */
package app.api2;

import app.config5.ModeSource;
import format.Printers;
import app.proto.ExtensionRegistry;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import java.io.IOException;
import app.format.TextBuilder;
import app.io.MessageWriter;

public final class PayuAddCardInfo extends CardInfoBase {
  public String accountId; // 21

  @Override
  public int getId() {
    return 652;
  }

  @Override
  public void writeFields(final MessageWriter _writer, final boolean _raw,
      Class _base) throws IOException {
    // This class as _base becomes null so that the base writes all its fields; the reset must come
    // before super.writeFields is called.
    if (_base != null && _base.equals(PayuAddCardInfo.class)) {
      _base = null;
    }
    super.writeFields(_writer, _raw, _base);
    if (_base == null) {
      if (this.accountId == null) {
        throw new MissingFieldException("PayuAddCardInfo", "accountId");
      }
      _writer.writeString(21, this.accountId);
    }
  }

  @Override
  public void writeTo(final MessageWriter _writer, final boolean _raw,
      final Class _base) throws IOException {
    if (_base == null || _base.equals(PayuAddCardInfo.class)) {
      _writer.writeInt(1, 652);
      writeFields(_writer, _raw, _base);
      return;
    }
    // Base classes other than this one are handed to CardInfoBase.writeTo.
    super.writeTo(_writer, _raw, _base);
  }

  @Override
  public void appendFields(final TextBuilder _builder,
      final ModeSource _mode) {
    _builder.append("PayuAddCardInfo{");
    if (_mode.isEnabled()) {
      _builder.append("..}");
    }
    else {
      super.appendFields(_builder, _mode);
      // The base fields are appended first, then accountId through the printer returned by
      // Printers.afterSeparator.
      Printers.afterSeparator(_builder, ", ", _builder, _mode).appendString(21, "accountId*", this.accountId);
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
  public boolean mergeField(final MessageReader _reader,
      final ExtensionRegistry _registry, final int _field) throws IOException {
    switch (_field) {
      case 21: {
        this.accountId = _reader.readString();
        return true;
      }
      default:
        return super.mergeField(_reader, _registry, _field);
    }
  }

  @Override
  public boolean isInitialized() {
    return super.isInitialized() && this.accountId != null;
  }
}
