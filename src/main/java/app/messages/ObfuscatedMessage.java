/*
 * Wraps any other message, under id 2010, together with an optional byte array. writeTo writes the
 * id, then the wrapped message in field 1 with no expected class, then the bytes in field 2 if
 * present. A null wrapped message throws MissingFieldException. mergeFrom reads field 1 as a
 * nested message of whatever type the registry yields and field 2 as raw bytes. isInitialized
 * requires only the wrapped message.
 */
package app.messages;

import app.strings.TextFormatter;
import app.config5.ModeSource;
import app.format.TextBuilder;
import app.proto.ExtensionRegistry;
import app.io.MessageWriter;
import app.text.LocationFilter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import java.io.IOException;

public final class ObfuscatedMessage implements Message2 {
   public Message2 originalMessage;
   public byte[] trashBytes;

   @Override
   public final int getId() {
      return 2010;
   }

   @Override
   public final void writeTo(MessageWriter writer, boolean isRequest, Class<?> messageClass) throws IOException {
      if (messageClass != null && !messageClass.equals(ObfuscatedMessage.class)) {
         throw new RuntimeException(TextFormatter.concat(String.valueOf(ObfuscatedMessage.class), " does not extends ", String.valueOf(messageClass)));
      } else {
         writer.writeId(1, 2010);
         var s = messageClass == null || messageClass.equals(ObfuscatedMessage.class) ? null : messageClass;
         if (s == null) {
            var originalMessage = this.originalMessage;
            if (originalMessage == null) {
               throw new MissingFieldException("ObfuscatedMessage", "originalMessage");
            } else {
               // Unlike the nested writes in the other messages here, this passes null as the
               // class even when isRequest is true.
               writer.writeMessage(1, isRequest, null, originalMessage);
               var trashBytes = this.trashBytes;
               if (trashBytes != null) {
                  // writeBytes takes the array first and the field number second, the reverse of
                  // the other write calls.
                  writer.writeBytes(trashBytes, 2);
               }

            }
         }
      }
   }

   @Override
   public final String toString() {
      TextBuilder builder = new TextBuilder();
      appendTo(builder, ModeSource.MODE_PRIMARY);
      return builder.toString();
   }

   @Override
   public final void appendTo(TextBuilder builder, ModeSource mode) {
      builder.append("ObfuscatedMessage{");
      if (mode.isCollapsed()) {
         builder.append("..}");
      } else {
         var fieldPrinter = new LocationFilter(3, builder, mode);
         fieldPrinter.appendMessage(1, "originalMessage*", originalMessage);
         fieldPrinter.appendValue("trashBytes", 2, trashBytes);
         builder.append("}");
      }
   }

   @Override
   public final boolean mergeFrom(MessageReader reader, ExtensionRegistry registry, int fieldNumber) throws IOException {

      switch (fieldNumber) {
         case 1:
            // No cast is applied, so any message type is accepted in field 1.
            originalMessage = reader.readMessage(registry);
            break;
         case 2:
            trashBytes = reader.readBytes();
            break;
         default:
            return false;
      }

      return true;
   }

   @Override
   public final boolean isInitialized() {
      return originalMessage != null;
   }
}
