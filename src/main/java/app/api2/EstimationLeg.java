/*
 * Describes one leg of an estimate and converts it to and from the message wire form. A leg has a
 * required fixed-cost flag, a required Money cost and an optional fixed price fare description.
 * Data fields start at number 2, while writeTo writes the id 320 under number 1, and mergeFrom
 * treats 1 as unknown.
 */
package app.api2;

import app.wire.ParseException;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.strings.TextFormatter;
import app.config5.ModeSource;
import app.format.TextBuilder;
import app.messages.Money;
import app.proto.ExtensionRegistry;
import app.io.MessageWriter;
import app.text.LocationFilter;
import java.io.IOException;

public final class EstimationLeg
    implements Message2 {
  /**
   * Boxed so an unset flag is null and distinct from false. writeTo refuses null but writes false.
   */
  public Boolean fixedCost;

  public Money cost;

  public FixedPriceFareDescription fixedPriceFare;


  public EstimationLeg() {}

  @Override public final int getId() {
    return 320;
  }

  @Override
  public final void writeTo(MessageWriter messageWriter, boolean asProto, Class subclass)
      throws IOException {
    if (subclass != null && !subclass.equals(EstimationLeg.class)) {
      throw new RuntimeException(
          TextFormatter.concat(String.valueOf(EstimationLeg.class), " does not extends ", String.valueOf(subclass)));
    }

    messageWriter.writeInt(1, 320);

    if (subclass != null && subclass.equals(EstimationLeg.class)) subclass = null;

    if (subclass == null) {
      Boolean fixedCost = this.fixedCost;
      // The id is already written when this throws, as is field 2 when only cost is missing.
      if (fixedCost == null) {
        throw new MissingFieldException("EstimationLeg", "fixedCost");
      }
      messageWriter.writeBool(2, fixedCost);
      Money cost = this.cost;
      if (cost == null) {
        throw new MissingFieldException("EstimationLeg", "cost");
      }
      messageWriter.writeMessage(3, asProto, asProto ? Money.class : null, cost);
      FixedPriceFareDescription fixedPriceFare = this.fixedPriceFare;
      // Optional, so a leg without a fixed price fare has no field 4 on the wire.
      if (fixedPriceFare != null) {
        messageWriter.writeMessage(4, asProto, asProto ? FixedPriceFareDescription.class : null, fixedPriceFare);
      }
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
    out.append("EstimationLeg{");
    boolean multilines = mode.isEnabled();
    // In an enabled mode, the result is EstimationLeg{..} with no fields.
    if (multilines) {
      out.append("..}");
      return;
    }

    LocationFilter f = new LocationFilter(3, out, mode);
    f.appendObjectField("fixedCost*", 2, this.fixedCost);
    f.appendMessageField(3, "cost*", this.cost);
    f.appendMessageField(4, "fixedPriceFare", this.fixedPriceFare);

    out.append("}");
  }

  /** Reads one field from the reader; returns false for an unknown field. */
  @Override
  public final boolean mergeFrom(MessageReader reader, ExtensionRegistry registry, int fieldId)
      throws ParseException {
    // Field 1 falls to default and returns false, so the caller sees it as unknown.
    switch (fieldId) {
      case 2: this.fixedCost = reader.readBool();
      break;
      case 3: this.cost = (Money) reader.readMessage(registry);
      break;
      case 4: this.fixedPriceFare = (FixedPriceFareDescription) reader.readMessage(registry);
      break;
      default: return false;
    }
    return true;
  }

  /** implements isInitialized. */
  @Override
  public final boolean isInitialized() {
    // Both checks mirror the two throws in writeTo, so true here means this class's own
    // MissingFieldException checks will pass.
    if (fixedCost == null) {
      return false;
    }
    if (cost == null) {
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
