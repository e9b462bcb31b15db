/*
 * Carries a request to confirm an order update, made of three required nested messages, one
 * optional nested message and a flag, and converts it to and from the message wire form. writeTo
 * writes id 1683 and then fields 1 to 5 in order. mergeFrom fills one field per call from the
 * reader and leaves the others untouched. isInitialized reports whether the three required fields
 * are set, which is also the condition under which writeTo gets past its MissingFieldException
 * checks.
 */
package app.api2;

import app.wire.ParseException;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.strings.TextFormatter;
import app.config5.ModeSource;
import app.format.TextBuilder;
import app.messages.EntityId;
import app.proto.ExtensionRegistry;
import app.io.MessageWriter;
import app.text.LocationFilter;
import java.io.IOException;

public final class ConfirmOrderUpdateOperatorRequest
    implements Message2 {
  public EntityId orderId;

  public EntityId confirmationId;

  public OperatorOrderDetails secondaryOperatorOrderDetails;

  public EntityId proposalId;

  public boolean manualAssign;


  public ConfirmOrderUpdateOperatorRequest() {}

  @Override public final int getId() {
    return 1683;
  }

  @Override
  public final void writeTo(MessageWriter messageWriter, boolean asProto, Class subclass)
      throws IOException {
    // Only null or this exact class is accepted, and both lead to a full write of the fields.
    if (subclass != null && !subclass.equals(ConfirmOrderUpdateOperatorRequest.class)) {
      throw new RuntimeException(
          TextFormatter.concat(String.valueOf(ConfirmOrderUpdateOperatorRequest.class), " does not extends ", String.valueOf(subclass)));
    }

    messageWriter.writeInt(1, 1683);

    if (subclass != null && subclass.equals(ConfirmOrderUpdateOperatorRequest.class)) subclass = null;

    if (subclass == null) {
      EntityId orderId = this.orderId;
      // Checks are interleaved with writes, so if confirmationId is null, the id and orderId have
      // already been written when the exception is raised.
      if (orderId == null) {
        throw new MissingFieldException("ConfirmOrderUpdateOperatorRequest", "orderId");
      }
      messageWriter.writeMessage(1, asProto, asProto ? EntityId.class : null, orderId);
      EntityId confirmationId = this.confirmationId;
      if (confirmationId == null) {
        throw new MissingFieldException("ConfirmOrderUpdateOperatorRequest", "confirmationId");
      }
      messageWriter.writeMessage(2, asProto, asProto ? EntityId.class : null, confirmationId);
      OperatorOrderDetails secondaryOperatorOrderDetails = this.secondaryOperatorOrderDetails;
      if (secondaryOperatorOrderDetails == null) {
        throw new MissingFieldException("ConfirmOrderUpdateOperatorRequest", "secondaryOperatorOrderDetails");
      }
      messageWriter.writeMessage(3, asProto, asProto ? OperatorOrderDetails.class : null, secondaryOperatorOrderDetails);
      EntityId proposalId = this.proposalId;
      // Optional: a null proposalId simply produces no field 4.
      if (proposalId != null) {
        messageWriter.writeMessage(4, asProto, asProto ? EntityId.class : null, proposalId);
      }
      boolean manualAssign = this.manualAssign;
      // The flag is written only when true. A false value is left off the wire and reads back as
      // the default false.
      if (manualAssign != false) {
        messageWriter.writeBool(5, manualAssign);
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
    // With an enabled mode, the output stops at ConfirmOrderUpdateOperatorRequest{..} and no field
    // is shown.
    out.append("ConfirmOrderUpdateOperatorRequest{");
    boolean multilines = mode.isEnabled();
    if (multilines) {
      out.append("..}");
      return;
    }

    LocationFilter f = new LocationFilter(3, out, mode);
    f.appendMessageField(1, "orderId*", this.orderId);
    f.appendMessageField(2, "confirmationId*", this.confirmationId);
    f.appendMessageField(3, "secondaryOperatorOrderDetails*", this.secondaryOperatorOrderDetails);
    f.appendMessageField(4, "proposalId", this.proposalId);
    f.appendObjectField("manualAssign", 5, this.manualAssign);

    out.append("}");
  }

  /** Reads one field from the reader; returns false for an unknown field. */
  @Override
  public final boolean mergeFrom(MessageReader reader, ExtensionRegistry registry, int fieldId)
      throws ParseException {
    switch (fieldId) {
      // A repeated field number overwrites the earlier value, so the last orderId read wins. The
      // cast throws ClassCastException if the reader yields another type.
      case 1: this.orderId = (EntityId) reader.readMessage(registry);
      break;
      case 2: this.confirmationId = (EntityId) reader.readMessage(registry);
      break;
      case 3: this.secondaryOperatorOrderDetails = (OperatorOrderDetails) reader.readMessage(registry);
      break;
      case 4: this.proposalId = (EntityId) reader.readMessage(registry);
      break;
      case 5: this.manualAssign = reader.readBool();
      break;
      default: return false;
    }
    return true;
  }

  /** implements isInitialized. */
  @Override
  public final boolean isInitialized() {
    // Checks only the three fields writeTo requires; proposalId and manualAssign may be absent.
    if (orderId == null) {
      return false;
    }
    if (confirmationId == null) {
      return false;
    }
    if (secondaryOperatorOrderDetails == null) {
      return false;
    }
    return true;
  }

  /** Return the debug strings for this object. */
  @Override public final String toString() {
    // Debug text uses MODE_PRIMARY, so whether fields appear depends on that mode's isEnabled
    // result.
    TextBuilder out = new TextBuilder();
    appendDebugString(out, ModeSource.MODE_PRIMARY);
    return out.toString();
  }
}
