/*
 * Bundles trip estimates for all tariffs, the routes they were estimated on and a creation time,
 * converted to and from the message wire form. Both lists are repeated fields: writeTo emits one
 * entry per element, and mergeFrom appends one element per incoming entry, creating each list on
 * first use. No field is required, so isInitialized is always true and writeTo has no
 * MissingFieldException check.
 */
package app.api2;

import app.wire.ParseException;
import app.wire.Message2;
import app.wire.MessageReader;
import app.strings.TextFormatter;
import app.config5.ModeSource;
import app.format.TextBuilder;
import app.messages.Route;
import app.proto.ExtensionRegistry;
import app.io.MessageWriter;
import app.text.LocationFilter;
import java.io.IOException;
import java.util.ArrayList;

public final class OrderPreparationData
    implements Message2 {
  /**
   * Raw list of TripEstimation messages, null until the first field-1 entry is read.
   */
  public ArrayList allTariffsTripEstimations;

  public ArrayList estimationRoutes;

  /**
   * Zero means unset: writeTo omits it, and a reader that never sees field 4 keeps 0.
   */
  public long createdAt;


  public OrderPreparationData() {}

  @Override public final int getId() {
    return 1505;
  }

  @Override
  public final void writeTo(MessageWriter messageWriter, boolean asProto, Class subclass)
      throws IOException {
    if (subclass != null && !subclass.equals(OrderPreparationData.class)) {
      throw new RuntimeException(
          TextFormatter.concat(String.valueOf(OrderPreparationData.class), " does not extends ", String.valueOf(subclass)));
    }

    messageWriter.writeInt(1, 1505);

    if (subclass != null && subclass.equals(OrderPreparationData.class)) subclass = null;

    if (subclass == null) {
      ArrayList<TripEstimation> allTariffsTripEstimations = this.allTariffsTripEstimations;
      if (allTariffsTripEstimations != null) {
        // Elements are written in list order, each as its own field-1 entry, so two estimates
        // become two entries.
        for (TripEstimation s : allTariffsTripEstimations) {
          messageWriter.writeMessage(1, asProto, asProto ? TripEstimation.class : null, s);
        }
      }
      ArrayList<Route> estimationRoutes = this.estimationRoutes;
      if (estimationRoutes != null) {
        for (Route i : estimationRoutes) {
          messageWriter.writeMessage(2, asProto, asProto ? Route.class : null, i);
        }
      }
      long createdAt = this.createdAt;
      // Field number 3 is not used; the time goes out as field 4.
      if (createdAt != 0L) {
        messageWriter.writeLong(4, createdAt);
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
    out.append("OrderPreparationData{");
    boolean multilines = mode.isEnabled();
    // An enabled mode yields just OrderPreparationData{..}, hiding both lists.
    if (multilines) {
      out.append("..}");
      return;
    }

    LocationFilter f = new LocationFilter(3, out, mode);
    f.appendMessageListField(1, "allTariffsTripEstimations", this.allTariffsTripEstimations);
    f.appendMessageListField(2, "estimationRoutes", this.estimationRoutes);
    f.appendObjectField("createdAt", 4, this.createdAt);

    out.append("}");
  }

  /** Reads one field from the reader; returns false for an unknown field. */
  @Override
  public final boolean mergeFrom(MessageReader reader, ExtensionRegistry registry, int fieldId)
      throws ParseException {
    switch (fieldId) {
      case 1:
        if (allTariffsTripEstimations == null) {
          allTariffsTripEstimations = new ArrayList<TripEstimation>();
        }
        // Because entries are appended, reading into a non-empty object adds to the existing list
        // instead of replacing it.
        allTariffsTripEstimations.add((TripEstimation) reader.readMessage(registry));
      break;
      case 2:
        if (estimationRoutes == null) {
          estimationRoutes = new ArrayList<Route>();
        }
        estimationRoutes.add((Route) reader.readMessage(registry));
      break;
      case 4: this.createdAt = reader.readLong();
      break;
      default: return false;
    }
    return true;
  }

  /** implements isInitialized. */
  @Override
  public final boolean isInitialized() {
    // Always true, since no field is checked.
    return true;
  }

  /** Return the debug strings for this object. */
  @Override public final String toString() {
    TextBuilder out = new TextBuilder();
    appendDebugString(out, ModeSource.MODE_PRIMARY);
    return out.toString();
  }
}
