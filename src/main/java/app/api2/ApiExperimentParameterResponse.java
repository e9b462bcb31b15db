package app.api2;

import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.strings.TextFormatter;
import app.config5.ModeSource;
import app.format.TextBuilder;
import app.proto.ExtensionRegistry;
import app.io.MessageWriter;
import app.text.LocationFilter;
import java.io.IOException;

/**
 * Message id 1847, one greater than the request's 1846. It has a single required string.
 */
public final class ApiExperimentParameterResponse
    implements Message2 {
  public String parameterValue;


  public ApiExperimentParameterResponse() {}

  @Override public final int getId() {
    return 1847;
  }

  @Override
  public final void writeTo(MessageWriter messageWriter, boolean asProto, Class subclass)
      throws IOException {
    if (subclass != null && !subclass.equals(ApiExperimentParameterResponse.class)) {
      throw new RuntimeException(
          TextFormatter.concat(String.valueOf(ApiExperimentParameterResponse.class), " does not extends ", String.valueOf(subclass)));
    }

    // The id is written before the null check, so a missing value throws after the id is already
    // in the stream.
    messageWriter.writeInt(1, 1847);

    if (subclass != null && subclass.equals(ApiExperimentParameterResponse.class)) subclass = null;

    if (subclass == null) {
      String parameterValue = this.parameterValue;
      if (parameterValue == null) {
        throw new MissingFieldException("ApiExperimentParameterResponse", "parameterValue");
      }
      messageWriter.writeString(1, parameterValue);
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
    out.append("ApiExperimentParameterResponse{");
    boolean multilines = mode.isEnabled();
    if (multilines) {
      out.append("..}");
      return;
    }

    LocationFilter f = new LocationFilter(3, out, mode);
    f.appendStringField(1, "parameterValue*", this.parameterValue);

    out.append("}");
  }

  /** Reads one field from the reader; returns false for an unknown field. */
  @Override
  public final boolean mergeFrom(MessageReader reader, ExtensionRegistry registry, int fieldId)
      throws IOException {
    switch (fieldId) {
      // Reading field 1 again overwrites the earlier value.
      case 1: this.parameterValue = reader.readString();
      break;
      default: return false;
    }
    return true;
  }

  /** implements isInitialized. */
  @Override
  public final boolean isInitialized() {
    // This matches the one required field in writeTo.
    if (parameterValue == null) {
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
