/*
 * Requests in-app images as a list of button types carried in repeated field 2, with type id 2003.
 * writeTo writes one enum entry for each non-null list element, and mergeField appends one element
 * for each entry read. No field is required, so isInitialized always returns true.
 */
package app.api2;

import app.config5.ModeSource;
import app.proto.ExtensionRegistry;
import app.text.LocationFilter;
import app.strings.TextFormatter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.ParseException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import app.format.TextBuilder;
import app.io.MessageWriter;

public final class InAppImageRequest implements Message2 {
  public ArrayList<PromoFloatingButtonType> types; // 2

  @Override
  public int getId() {
    return 2003;
  }

  @Override
  public void writeTo(final MessageWriter _writer, final boolean _raw,
      final Class _base) throws IOException {
    if (_base == null || _base.equals(InAppImageRequest.class)) {
      _writer.writeInt(1, 2003);
      if ((_base != null && _base.equals(InAppImageRequest.class) ? null : _base) == null) {
        if (this.types != null) {
          Iterator i = this.types.iterator();
          while (i.hasNext()) {
            PromoFloatingButtonType _v = (PromoFloatingButtonType) i.next();
            // Every non-null element is written as code 0 whatever its value; null elements
            // produce no entry.
            if (_v != null) {
              _writer.writeEnum(2, 0);
            }
          }
        }
      }
      return;
    }
    throw new RuntimeException(TextFormatter.concat(String.valueOf(InAppImageRequest.class), " does not extends ", String.valueOf(_base)));
  }

  @Override
  public void appendFields(final TextBuilder _builder,
      final ModeSource _mode) {
    _builder.append("InAppImageRequest{");
    if (_mode.isEnabled()) {
      _builder.append("..}");
    }
    else {
      LocationFilter lf = new LocationFilter(3, _builder, _mode);
      lf.appendValues(2, "types", this.types);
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
      final ExtensionRegistry _registry, final int _field) throws ParseException {
    switch (_field) {
      case 2: {
        if (this.types == null) {
          // Created on the first field-2 entry, so a message with no field-2 entries leaves types
          // null.
          this.types = new ArrayList();
        }
        PromoFloatingButtonType promoFloatingButtonType = null;
        // Code 0 maps to PROMO_FLOATING_BUTTON; any other code, such as 1, still adds an entry,
        // but a null one, which writeTo later skips.
        if (_reader.readInt() == 0) {
          promoFloatingButtonType = PromoFloatingButtonType.PROMO_FLOATING_BUTTON;
        }
        this.types.add(promoFloatingButtonType);
        return true;
      }
      default:
        return false;
    }
  }

  @Override
  public boolean isInitialized() {
    // types is optional, so any state counts as initialized.
    return true;
  }
}
