/*
 * Message 909 ties a VehicleType to a logo string and an ImageContainer, and all three are
 * required. writeTo checks and writes them in order as fields 2, 3 and 4, sending the vehicle type
 * as its integer code. mergeField reverses this with VehicleType.fromCode, a string read and a
 * nested message read. isInitialized fails if any of the three is null, and appendFields prints
 * each one with the required asterisk.
 */
package app.api2;

import app.config5.ModeSource;
import app.io.MessageWriter;
import app.text.LocationFilter;
import app.proto.ExtensionRegistry;
import app.format.TextBuilder;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import java.io.IOException;

public final class VehicleLogo implements Message2 {
  public VehicleType vehicleType;

  public String logo;

  public ImageContainer logoImageContainer;

  @Override
  public final int getId() {
    return 909;
  }

  @Override
  public final void writeTo(MessageWriter wtr, boolean writeSubTypes, Class supressSubtypeIfSuper) throws IOException {
    if (supressSubtypeIfSuper != null && !VehicleLogo.class.equals(supressSubtypeIfSuper)) {
      throw new RuntimeException(VehicleLogo.class + " does not extends " + supressSubtypeIfSuper);
    }
    // field 1 carries the message type id
    wtr.writeInt32(1, 909);
    if (supressSubtypeIfSuper == null || VehicleLogo.class.equals(supressSubtypeIfSuper)) {
      // Each required field is checked just before it is written, so a missing logo throws after
      // the vehicle type has already gone to the writer.
      if (vehicleType == null) {
        throw new MissingFieldException("VehicleLogo","vehicleType");
      }
      wtr.writeEnum(2, vehicleType.code);
      if (logo == null) {
        throw new MissingFieldException("VehicleLogo","logo");
      }
      wtr.writeString(3, logo);
      if (logoImageContainer == null) {
        throw new MissingFieldException("VehicleLogo","logoImageContainer");
      }
      wtr.writeMessage(4, writeSubTypes, writeSubTypes ? ImageContainer.class : null, logoImageContainer);
    }
  }

  @Override
  public final void appendFields(TextBuilder tb, ModeSource fieldFilteringMode) {
    tb.append("VehicleLogo{");
    if (fieldFilteringMode.isEnabled()) {
      tb.append("..}");
      return;
    }
    LocationFilter filter = new LocationFilter(3,tb, fieldFilteringMode);
    filter.appendObjectField("vehicleType*",2, vehicleType);
    filter.appendStringField(3,"logo*", logo);
    filter.appendMessageField(4,"logoImageContainer*", logoImageContainer);
    tb.append("}");
  }

  @Override
  public final boolean mergeField(MessageReader reader, ExtensionRegistry extensionRegistry, int field) throws IOException {
    switch (field) {
      case 2:
        // If fromCode returns null for the code read, vehicleType is cleared and isInitialized
        // then reports false.
        vehicleType = VehicleType.fromCode(reader.readInt32());
        break;
      case 3:
        logo = reader.readString();
        break;
      case 4:
        // A later field-4 message replaces any earlier container.
        logoImageContainer = (ImageContainer)reader.readMessage(extensionRegistry);
        break;
      default:
        return false;
    }
    return true;
  }

  @Override
  public final boolean isInitialized() {
    if (vehicleType == null) {
      return false;
    }
    if (logo == null) {
      return false;
    }
    if (logoImageContainer == null) {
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
