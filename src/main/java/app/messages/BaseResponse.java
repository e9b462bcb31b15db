package app.messages;

import app.config5.ModeSource;
import app.format.TextBuilder;
import app.io.MessageWriter;
import app.proto.ExtensionRegistry;
import app.strings.TextFormatter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.ParseException;
import java.io.IOException;

/**
 * Message 12, the base of the server's responses: whether the request went through (field 2,
 * optional). Responses extend it with their own fields, written after these and read before them
 * falls through to here.
 */
public class BaseResponse implements Message2 {
   public Boolean payload;

   @Override
   public int getId() {
      return 12;
   }

   @Override
   public void writeTo(MessageWriter writer, boolean isRequest, Class<?> messageClass) throws IOException {
      if (messageClass != null && !messageClass.equals(BaseResponse.class)) {
         throw new RuntimeException(TextFormatter.concat(String.valueOf(this.getClass()), " does not extends ", String.valueOf(messageClass)));
      }
      writer.writeId(1, 12);
      writeFields(writer, isRequest, messageClass);
   }

   @Override
   public void writeFields(MessageWriter writer, boolean isRequest, Class<?> messageClass) throws IOException {
      if (messageClass != null && !messageClass.equals(BaseResponse.class)) {
         return;
      }
      if (payload != null) {
         writer.writeBool(2, payload);
      }
   }

   @Override
   public boolean mergeFrom(MessageReader reader, ExtensionRegistry registry, int fieldNumber) throws IOException {
      if (fieldNumber == 2) {
         payload = reader.readBool();
         return true;
      }
      return false;
   }

   @Override
   public boolean isInitialized() {
      return true;
   }

   @Override
   public void appendTo(TextBuilder builder, ModeSource mode) {
      builder.append("BaseResponse{");
      if (mode.isCollapsed()) {
         builder.append("..}");
         return;
      }
      builder.append("payload=").append(String.valueOf(payload));
      builder.append("}");
   }

   @Override
   public String toString() {
      TextBuilder builder = new TextBuilder();
      appendTo(builder, ModeSource.MODE_PRIMARY);
      return builder.toString();
   }
}
