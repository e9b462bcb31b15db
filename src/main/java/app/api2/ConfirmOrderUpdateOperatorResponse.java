/*
 * Holds the outcome of confirming an order update, with conversion to and from the message wire
 * form. It has a required success flag plus an optional order id and error code. writeTo writes id
 * 1684 and then the set fields, mergeFrom takes one field number per call, and isInitialized only
 * needs success.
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

public final class ConfirmOrderUpdateOperatorResponse
    implements Message2 {
  /**
   * Boxed so that an unset value (null) differs from false. writeTo writes false as well as true
   * and throws only on null.
   */
  public Boolean success;

  public EntityId orderId;

  public ErrorCode error;


  public ConfirmOrderUpdateOperatorResponse() {}

  @Override public final int getId() {
    return 1684;
  }

  @Override
  public final void writeTo(MessageWriter messageWriter, boolean asProto, Class subclass)
      throws IOException {
    // A mismatched subclass aborts before anything is written, since this check runs ahead of the
    // id.
    if (subclass != null && !subclass.equals(ConfirmOrderUpdateOperatorResponse.class)) {
      throw new RuntimeException(
          TextFormatter.concat(String.valueOf(ConfirmOrderUpdateOperatorResponse.class), " does not extends ", String.valueOf(subclass)));
    }

    messageWriter.writeInt(1, 1684);

    if (subclass != null && subclass.equals(ConfirmOrderUpdateOperatorResponse.class)) subclass = null;

    if (subclass == null) {
      Boolean success = this.success;
      if (success == null) {
        throw new MissingFieldException("ConfirmOrderUpdateOperatorResponse", "success");
      }
      messageWriter.writeBool(1, success);
      EntityId orderId = this.orderId;
      if (orderId != null) {
        messageWriter.writeMessage(2, asProto, asProto ? EntityId.class : null, orderId);
      }
      ErrorCode error = this.error;
      if (error != null) {
        // The error is written through its code, and mergeFrom turns it back with
        // ErrorCode.fromCode.
        messageWriter.writeEnum(3, error.code);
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
    out.append("ConfirmOrderUpdateOperatorResponse{");
    boolean multilines = mode.isEnabled();
    if (multilines) {
      out.append("..}");
      return;
    }

    // success carries a star as the one required field, while orderId and error print without it.
    LocationFilter f = new LocationFilter(3, out, mode);
    f.appendObjectField("success*", 1, this.success);
    f.appendMessageField(2, "orderId", this.orderId);
    f.appendObjectField("error", 3, this.error);

    out.append("}");
  }

  /** Reads one field from the reader; returns false for an unknown field. */
  @Override
  public final boolean mergeFrom(MessageReader reader, ExtensionRegistry registry, int fieldId)
      throws ParseException {
    switch (fieldId) {
      case 1: this.success = reader.readBool();
      break;
      case 2: this.orderId = (EntityId) reader.readMessage(registry);
      break;
      // Reading field 3 again replaces the previous error rather than collecting several.
      case 3: this.error = ErrorCode.fromCode(reader.readInt());
      break;
      default: return false;
    }
    return true;
  }

  /** implements isInitialized. */
  @Override
  public final boolean isInitialized() {
    // This is the sole required field, so a response with only success set is complete.
    if (success == null) {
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
