package app.messages;

import app.strings.TextFormatter;
import app.config5.ModeSource;
import app.format.TextBuilder;
import app.proto.ExtensionRegistry;
import app.io.MessageWriter;
import app.text.LocationFilter;
import app.wire.Message2;
import app.wire.MessageReader;
import java.io.IOException;

/**
 * Message 1989: a message from the user to the service, either feedback (its category and the
 * e-mail to answer) or a timed note (its text and ISO time). Every field is optional. (No caller
 * gives its id or field numbers; they are chosen here: the id is the one before its answer's,
 * AddAppFeedbackResponse 1990.)
 */
public class MessageRequest implements Message2 {
   public FeedbackCategory category;
   public String email;
   public String text;
   public String time;

   public MessageRequest() {
   }

   public void writeFields(MessageWriter writer, boolean isRequest, Class<?> messageClass) throws IOException {
      if (messageClass != null && !messageClass.equals(MessageRequest.class)) {
         return;
      }
      if (category != null) {
         writer.writeInt(2, category.value);
      }
      if (email != null) {
         writer.writeString(3, email);
      }
      if (text != null) {
         writer.writeString(4, text);
      }
      if (time != null) {
         writer.writeString(5, time);
      }
   }

   @Override
   public int getId() {
      return 1989;
   }

   @Override
   public void writeTo(MessageWriter writer, boolean isRequest, Class<?> messageClass) throws IOException {
      if (messageClass != null && !messageClass.equals(MessageRequest.class)) {
         throw new RuntimeException(TextFormatter.concat(String.valueOf(this.getClass()), " does not extends ", String.valueOf(messageClass)));
      }
      writer.writeId(1, 1989);
      writeFields(writer, isRequest, messageClass);
   }

   @Override
   public String toString() {
      var builder = new TextBuilder();
      appendTo(builder, ModeSource.MODE_PRIMARY);
      return builder.toString();
   }

   @Override
   public void appendTo(TextBuilder builder, ModeSource mode) {
      builder.append("MessageRequest{");
      if (mode.isCollapsed()) {
         builder.append("..}");
      } else {
         var fieldPrinter = new LocationFilter(3, builder, mode);
         fieldPrinter.appendValue("category", 2, category);
         fieldPrinter.appendString(3, "email", email);
         fieldPrinter.appendString(4, "text", text);
         fieldPrinter.appendString(5, "time", time);
         builder.append("}");
      }
   }

   @Override
   public boolean isInitialized() {
      return true;
   }

   @Override
   public boolean mergeFrom(MessageReader reader, ExtensionRegistry registry, int fieldNumber) throws IOException {
      switch (fieldNumber) {
         case 2:
            // An unknown category number leaves the category null.
            category = FeedbackCategory.fromValue(reader.readInt());
            break;
         case 3:
            email = reader.readString();
            break;
         case 4:
            text = reader.readString();
            break;
         case 5:
            time = reader.readString();
            break;
         default:
            return false;
      }
      return true;
   }
}
