/*
 * Pairs a Money cost with the distance unit it applies to, and converts the pair to and from the
 * message wire form. Both fields are required: writeTo throws MissingFieldException for either one
 * left null, and isInitialized returns false in the same cases.
 */
package app.api2;

import app.wire.ParseException;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.strings.TextFormatter;
import app.config5.ModeSource;
import app.format.TextBuilder;
import app.messages.DistanceUnit;
import app.messages.Money;
import app.proto.ExtensionRegistry;
import app.io.MessageWriter;
import app.text.LocationFilter;
import java.io.IOException;

public final class PerMeasurementCost
    implements Message2 {
  public Money cost;

  /**
   * Written by its value member and read back through DistanceUnit.fromValue.
   */
  public DistanceUnit measurement;


  public PerMeasurementCost() {}

  @Override public final int getId() {
    return 2047;
  }

  @Override
  public final void writeTo(MessageWriter messageWriter, boolean asProto, Class subclass)
      throws IOException {
    if (subclass != null && !subclass.equals(PerMeasurementCost.class)) {
      throw new RuntimeException(
          TextFormatter.concat(String.valueOf(PerMeasurementCost.class), " does not extends ", String.valueOf(subclass)));
    }

    // The id 2047 goes out before either required check, so it is present even when the write then
    // fails.
    messageWriter.writeInt(1, 2047);

    if (subclass != null && subclass.equals(PerMeasurementCost.class)) subclass = null;

    if (subclass == null) {
      Money cost = this.cost;
      if (cost == null) {
        throw new MissingFieldException("PerMeasurementCost", "cost");
      }
      messageWriter.writeMessage(1, asProto, asProto ? Money.class : null, cost);
      DistanceUnit measurement = this.measurement;
      // If cost was present, it has already been written when this throws.
      if (measurement == null) {
        throw new MissingFieldException("PerMeasurementCost", "measurement");
      }
      messageWriter.writeEnum(2, measurement.value);
    }

  }

  /**
   * Write into the builder a string representing the value stored in this message.
   *
   * @param out the string builder to fill up.
   * @param mode the mode to use to generate the output text.
   */
  @Override
  public final void appendDebugString(TextBuilder out, ModeSource mode) {
    out.append("PerMeasurementCost{");
    boolean multilines = mode.isEnabled();
    // With an enabled mode, only PerMeasurementCost{..} is produced.
    if (multilines) {
      out.append("..}");
      return;
    }

    LocationFilter f = new LocationFilter(3, out, mode);
    f.appendMessageField(1, "cost*", this.cost);
    f.appendObjectField("measurement*", 2, this.measurement);

    out.append("}");
  }

  /** Reads one field from the reader; returns false for an unknown field. */
  @Override
  public final boolean mergeFrom(MessageReader reader, ExtensionRegistry registry, int fieldId)
      throws ParseException {
    switch (fieldId) {
      // A second field-1 entry replaces the earlier cost.
      case 1: this.cost = (Money) reader.readMessage(registry);
      break;
      // Whatever fromValue yields for the code is stored. If that is null, the object becomes
      // uninitialized.
      case 2: this.measurement = DistanceUnit.fromValue(reader.readInt());
      break;
      default: return false;
    }
    return true;
  }

  /** implements isInitialized. */
  @Override
  public final boolean isInitialized() {
    // Each required field is checked in turn, and the first null gives false.
    if (cost == null) {
      return false;
    }
    if (measurement == null) {
      return false;
    }

    return true;
  }

  /** Return the debug strings for this object. */
  @Override public final String toString() {
    TextBuilder out = new TextBuilder();
    appendDebugString(out, ModeSource.MODE_PRIMARY);
    return out.toString();
  }
}
