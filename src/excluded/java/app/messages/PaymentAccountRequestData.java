package app.messages;

import app.config5.ModeSource;
import app.io.MessageWriter;
import app.format.TextBuilder;
import app.proto.ExtensionRegistry;
import app.strings.TextFormatter;
import app.wire.Message2;
import app.wire.MessageReader;
import java.io.IOException;

/**
 * Message with type id 1475 and no fields; only the type id goes on the wire.
 */
public class PaymentAccountRequestData
  implements Message2
{
  public PaymentAccountRequestData() {}
  
  public void writeFields(MessageWriter writer, boolean intern, Class expectedClass)
    throws IOException
  {
    // The condition has an empty body, so this method writes nothing in any case.
    if ((expectedClass == null) || (!expectedClass.equals(PaymentAccountRequestData.class))) {}
  }
  
  @Override
  public int getId()
  {
    return 1475;
  }
  
  @Override
  public void writeTo(MessageWriter writer, boolean intern, Class expectedClass)
    throws IOException
  {
    // A mismatched expected class throws before anything is written.
    if ((expectedClass != null) && (!expectedClass.equals(PaymentAccountRequestData.class))) {
      throw new RuntimeException(TextFormatter.format(String.valueOf(getClass()), " does not extends ", String.valueOf(expectedClass)));
    }
    writer.writeTypeId(1, 1475);
    writeFields(writer, intern, expectedClass);
  }
  
  @Override
  public void appendTo(TextBuilder builder, ModeSource mode)
  {
    builder.append("PaymentAccountRequestData{");
    if (mode.isEnabled()) {
      builder.append("..}");
      return;
    }
    builder.append("}");
  }
  
  @Override
  public boolean readField(MessageReader reader, ExtensionRegistry registry, int i)
    throws IOException
  {
    // There are no fields, so every tag is reported as unknown.
    return false;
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
