/*
 * Holds a request with a required parameter name, an optional order id and an optional unit type,
 * and converts it to and from the message wire form. writeTo emits the message id 1846 and then
 * the set fields, rejecting a missing name. mergeFrom is handed one field number at a time and
 * fills the matching field. isInitialized and the starred name in appendDebugString mark the same
 * single required field.
 */
package app.api2;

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

public final class ApiExperimentParameterRequest
    implements Message2 {
  public String parameterName;

  public EntityId orderId;

  public EntityType randomizationUnitType;


  public ApiExperimentParameterRequest() {}

  @Override public final int getId() {
    return 1846;
  }

  @Override
  public final void writeTo(MessageWriter messageWriter, boolean asProto, Class subclass)
      throws IOException {
    // A subclass other than this class is refused. Passing this class itself is treated like
    // passing null, so the fields are written in both cases.
    if (subclass != null && !subclass.equals(ApiExperimentParameterRequest.class)) {
      throw new RuntimeException(
          TextFormatter.concat(String.valueOf(ApiExperimentParameterRequest.class), " does not extends ", String.valueOf(subclass)));
    }

    messageWriter.writeInt(1, 1846);

    if (subclass != null && subclass.equals(ApiExperimentParameterRequest.class)) subclass = null;

    if (subclass == null) {
      String parameterName = this.parameterName;
      // The id has already been written when this throws, so the writer holds a partial message on
      // failure.
      if (parameterName == null) {
        throw new MissingFieldException("ApiExperimentParameterRequest", "parameterName");
      }
      messageWriter.writeString(1, parameterName);
      // Fields go out in field-number order, 4 before 5, not in declaration order.
      EntityType randomizationUnitType = this.randomizationUnitType;
      if (randomizationUnitType != null) {
        messageWriter.writeEnum(4, randomizationUnitType.code);
      }
      EntityId orderId = this.orderId;
      if (orderId != null) {
        messageWriter.writeMessage(5, asProto, asProto ? EntityId.class : null, orderId);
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
    out.append("ApiExperimentParameterRequest{");
    boolean multilines = mode.isEnabled();
    // When the mode reports enabled, only the class name and ..} are written, with no field
    // values.
    if (multilines) {
      out.append("..}");
      return;
    }

    LocationFilter f = new LocationFilter(3, out, mode);
    f.appendStringField(1, "parameterName*", this.parameterName);
    f.appendObjectField("randomizationUnitType", 4, this.randomizationUnitType);
    f.appendMessageField(5, "orderId", this.orderId);

    out.append("}");
  }

  /** Reads one field from the reader; returns false for an unknown field. */
  @Override
  public final boolean mergeFrom(MessageReader reader, ExtensionRegistry registry, int fieldId)
      throws IOException {
    switch (fieldId) {
      case 1: this.parameterName = reader.readString();
      break;
      case 4: {
        int value = reader.readInt();
        // In this nested ternary, 1 gives PROFILE, 2 gives ORDER and 3 gives CLUSTER. Any other
        // number, for example 7, leaves the field null, so it is dropped on the next write.
        this.randomizationUnitType = value != 1 ? value != 2 ? value != 3 ? null : EntityType.CLUSTER : EntityType.ORDER : EntityType.PROFILE;
      }
      break;
      case 5: this.orderId = (EntityId) reader.readMessage(registry);
      break;
      default: return false;
    }
    return true;
  }

  /** implements isInitialized. */
  @Override
  public final boolean isInitialized() {
    if (parameterName == null) {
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
