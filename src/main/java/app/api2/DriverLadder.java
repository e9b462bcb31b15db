/*
 * Message 1290 wraps an ordered list of DriverLadderLevel messages held in one repeated field 1.
 * writeTo writes one entry per element in list order, and mergeField appends each incoming entry,
 * creating the list on the first one. appendFields prints the list through LocationFilter. There
 * is no required field, so isInitialized always returns true, even for a null or empty list.
 */
package app.api2;

import app.config5.ModeSource;
import app.io.MessageWriter;
import app.text.LocationFilter;
import app.proto.ExtensionRegistry;
import app.format.TextBuilder;
import app.wire.Message2;
import app.wire.MessageReader;
import java.io.IOException;
import java.util.ArrayList;

public final class DriverLadder implements Message2 {
  public ArrayList ladderLevels;

  @Override
  public final int getId() {
    return 1290;
  }

  @Override
  public final void writeTo(MessageWriter wtr, boolean writeSubTypes, Class supressSubtypeIfSuper) throws IOException {
    if (supressSubtypeIfSuper != null && !DriverLadder.class.equals(supressSubtypeIfSuper)) {
      throw new RuntimeException(DriverLadder.class + " does not extends " + supressSubtypeIfSuper);
    }
    // field 1 carries the message type id
    wtr.writeInt32(1, 1290);
    if (supressSubtypeIfSuper == null || DriverLadder.class.equals(supressSubtypeIfSuper)) {
      // A null list and an empty list write the same output: nothing beyond the type id.
      if (ladderLevels != null) {
        int length = ladderLevels.size();
        for (int n = 0; n < length; ++n) {
          // When writeSubTypes is set, DriverLadderLevel is passed as the class for each element's
          // write; otherwise null is passed.
          wtr.writeMessage(1, writeSubTypes, writeSubTypes ? DriverLadderLevel.class : null, (DriverLadderLevel)ladderLevels.get(n));
        }
      }
    }
  }

  @Override
  public final void appendFields(TextBuilder tb, ModeSource fieldFilteringMode) {
    tb.append("DriverLadder{");
    if (fieldFilteringMode.isEnabled()) {
      tb.append("..}");
      return;
    }
    LocationFilter filter = new LocationFilter(3,tb, fieldFilteringMode);
    filter.appendMessageListField(1,"ladderLevels", ladderLevels);
    tb.append("}");
  }

  @Override
  public final boolean mergeField(MessageReader reader, ExtensionRegistry extensionRegistry, int field) {
    switch (field) {
      case 1:
        // The list is created only when the first entry arrives; later entries are appended in the
        // order they arrive.
        if (ladderLevels == null) {
          ladderLevels = new ArrayList();
        }
        ladderLevels.add((DriverLadderLevel)reader.readMessage(extensionRegistry));
        break;
      default:
        return false;
    }
    return true;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public final String toString() {
    TextBuilder tb = new TextBuilder();
    appendFields(tb, ModeSource.MODE_PRIMARY);
    return tb.toString();
  }
}
