/*
 * GeoResponse is a wire message with a success flag and an optional reason text. Writing is split
 * across two methods. writeTo checks the expected class and emits the type id, then writeFields
 * emits the fields, which are numbered 10 and 11. readField fills the same two numbers, and
 * isInitialized is always true because neither field is required.
 */
package app.messages;

import app.config5.ModeSource;
import app.io.MessageWriter;
import app.format.TextBuilder;
import app.proto.ExtensionRegistry;
import app.strings.TextFormatter;
import app.text.LocationFilter;
import app.wire.Message2;
import app.wire.MessageReader;
import java.io.IOException;

public class GeoResponse
  implements Message2
{
  public String reason;
  public boolean succeeded;
  
  public GeoResponse() {}
  
  /**
   * Writes nothing when given an expected class other than GeoResponse, and does not throw for it
   * itself; the check that throws is in writeTo.
   */
  public void writeFields(MessageWriter writer, boolean intern, Class expectedClass)
    throws IOException
  {
    Class<?> cls = null;
    if (expectedClass != null) {
      cls = expectedClass.equals(GeoResponse.class) ? null : expectedClass;
    }
    if (cls == null)
    {
      // false is the default and is not written, so a reader that never sees field 10 keeps
      // succeeded false; the round trip still gives the same value.
      if (this.succeeded) {
        writer.writeBoolean(10, this.succeeded);
      }
      if (this.reason != null) {
        // A null reason is omitted, and an absent field 11 leaves reason null on reading.
        writer.writeString(11, this.reason);
      }
    }
  }
  
  @Override
  public int getId()
  {
    return 685;
  }
  
  @Override
  public void writeTo(MessageWriter writer, boolean intern, Class expectedClass)
    throws IOException
  {
    if ((expectedClass != null) && (!expectedClass.equals(GeoResponse.class))) {
      // The error text names the runtime class via getClass, which differs from GeoResponse for a
      // subclass instance.
      throw new RuntimeException(TextFormatter.format(String.valueOf(getClass()), " does not extends ", String.valueOf(expectedClass)));
    }
    writer.writeTypeId(1, 685);
    // expectedClass here is either null or GeoResponse.class, so writeFields always writes the
    // fields when called through this path.
    writeFields(writer, intern, expectedClass);
  }
  
  @Override
  public void appendTo(TextBuilder builder, ModeSource mode)
  {
    builder.append("GeoResponse{");
    if (mode.isEnabled()) {
      builder.append("..}");
      return;
    }
    LocationFilter filter = new LocationFilter(3, builder, mode);
    filter.appendObjectField("succeeded", 10, this.succeeded);
    filter.appendStringField(11, "reason", this.reason);
    builder.append("}");
  }
  
  @Override
  public boolean readField(MessageReader reader, ExtensionRegistry registry, int i)
    throws IOException
  {
    switch (i) {
    default: 
      return false;
    case 10: 
      this.succeeded = reader.readBoolean();
      return true;
    case 11: 
      this.reason = reader.readString();
      return true;
    }
  }
  
  @Override
  public boolean isInitialized()
  {
    return true;
  }
  
  @Override
  public String toString()
  {
    TextBuilder builder = new TextBuilder();
    appendTo(builder, ModeSource.MODE_PRIMARY);
    return builder.toString();
  }
}
