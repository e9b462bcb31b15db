package app.messages;

import app.config5.ModeSource;
import app.io.MessageWriter;
import app.format.TextBuilder;
import app.proto.ExtensionRegistry;
import app.strings.TextFormatter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.ParseException;
import java.io.IOException;

/**
 * Wire message with type id 3 carrying one acknowledgement id.
 */
public final class Ack
  implements Message2
{
  public long ackId;
  
  public Ack() {}
  
  @Override
  public final int getId()
  {
    return 3;
  }
  
  @Override
  public final void writeTo(MessageWriter writer, boolean intern, Class expectedClass)
    throws IOException
  {
    Class<?> cls = null;
    if ((expectedClass != null) && (!expectedClass.equals(Ack.class))) {
      throw new RuntimeException(TextFormatter.format(String.valueOf(Ack.class), " does not extends ", String.valueOf(expectedClass)));
    }
    writer.writeTypeId(1, 3);
    if (expectedClass != null) {
      cls = expectedClass.equals(Ack.class) ? null : expectedClass;
    }
    // ackId is always written, even when it is zero, so the reader always gets tag 2.
    if (cls == null) {
      writer.writeLong(2, this.ackId);
    }
  }
  
  @Override
  public final void appendTo(TextBuilder builder, ModeSource mode)
  {
    // Prints a short form without braces and ignores the mode.
    builder.buffer.append("ack#");
    builder.buffer.append(this.ackId);
  }
  
  @Override
  public final boolean readField(MessageReader reader, ExtensionRegistry registry, int i)
    throws ParseException
  {
    // Only tag 2 is known; every other tag goes back to the caller.
    if (i != 2) {
      return false;
    }
    this.ackId = reader.readLong();
    return true;
  }
  
  @Override
  public final boolean isInitialized()
  {
    return true;
  }
  
  @Override
  public final String toString()
  {
    TextBuilder builder = new TextBuilder();
    builder.buffer.append("ack#").append(this.ackId);
    return builder.toString();
  }
}
