/*
 * Message 902 describes a polygon by a required integer priceCoefficient, a required outer
 * ClosedPolyline perimeter and an optional repeated list of ClosedPolyline holes. writeTo writes
 * them as fields 2, 3 and 4, and throws MissingFieldException if the coefficient or the perimeter
 * is missing. mergeField rebuilds them, boxing the coefficient and appending each hole.
 * isInitialized checks the same two required fields.
 */
package app.api2;

import app.config5.ModeSource;
import app.io.MessageWriter;
import app.text.LocationFilter;
import app.proto.ExtensionRegistry;
import app.format.TextBuilder;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.ParseException;
import app.wire.MissingFieldException;
import java.io.IOException;
import java.util.ArrayList;

public final class PolygonStat implements Message2 {
  /**
   * This is a boxed Integer so that null can mean unset; zero is a set value and passes every
   * required check.
   */
  public Integer priceCoefficient;

  public ClosedPolyline perimeter;

  public ArrayList holes;

  @Override
  public final int getId() {
    return 902;
  }

  @Override
  public final void writeTo(MessageWriter wtr, boolean writeSubTypes, Class supressSubtypeIfSuper) throws IOException {
    if (supressSubtypeIfSuper != null && !PolygonStat.class.equals(supressSubtypeIfSuper)) {
      throw new RuntimeException(PolygonStat.class + " does not extends " + supressSubtypeIfSuper);
    }
    // field 1 carries the message type id
    wtr.writeInt32(1, 902);
    if (supressSubtypeIfSuper == null || PolygonStat.class.equals(supressSubtypeIfSuper)) {
      // The coefficient is checked and written before the perimeter is checked, so a missing
      // perimeter fails after field 2 has already gone to the writer.
      if (priceCoefficient == null) {
        throw new MissingFieldException("PolygonStat","priceCoefficient");
      }
      wtr.writeInt32(2, priceCoefficient);
      if (perimeter == null) {
        throw new MissingFieldException("PolygonStat","perimeter");
      }
      wtr.writeMessage(3, writeSubTypes, writeSubTypes ? ClosedPolyline.class : null, perimeter);
      // Holes use the same type and class hint as the perimeter; a polygon with two holes yields
      // one field-3 entry followed by two field-4 entries.
      if (holes != null) {
        int length = holes.size();
        for (int n = 0; n < length; ++n) {
          wtr.writeMessage(4, writeSubTypes, writeSubTypes ? ClosedPolyline.class : null, (ClosedPolyline)holes.get(n));
        }
      }
    }
  }

  @Override
  public final void appendFields(TextBuilder tb, ModeSource fieldFilteringMode) {
    tb.append("PolygonStat{");
    if (fieldFilteringMode.isEnabled()) {
      tb.append("..}");
      return;
    }
    LocationFilter filter = new LocationFilter(3,tb, fieldFilteringMode);
    // appendObjectField takes the name before the field number, the reverse of the message and
    // string variants.
    filter.appendObjectField("priceCoefficient*",2, priceCoefficient);
    filter.appendMessageField(3,"perimeter*", perimeter);
    filter.appendMessageListField(4,"holes", holes);
    tb.append("}");
  }

  @Override
  public final boolean mergeField(MessageReader reader, ExtensionRegistry extensionRegistry, int field) throws ParseException {
    switch (field) {
      case 2:
        // Integer.valueOf boxes the value that was read so it can be stored in the nullable field.
        priceCoefficient = Integer.valueOf(reader.readInt32());
        break;
      case 3:
        perimeter = (ClosedPolyline)reader.readMessage(extensionRegistry);
        break;
      case 4:
        if (holes == null) {
          holes = new ArrayList();
        }
        holes.add((ClosedPolyline)reader.readMessage(extensionRegistry));
        break;
      default:
        return false;
    }
    return true;
  }

  @Override
  public final boolean isInitialized() {
    if (priceCoefficient == null) {
      return false;
    }
    if (perimeter == null) {
      return false;
    }
    return true;
  }

  @Override
  public final String toString() {
    TextBuilder tb = new TextBuilder();
    appendFields(tb, ModeSource.MODE_PRIMARY);
    return tb.toString();
  }
}
