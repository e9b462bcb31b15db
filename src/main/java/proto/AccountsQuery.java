package proto;

import app.config5.ModeSource;
import app.format.TextBuilder;
import app.io.MessageWriter;
import app.proto.ExtensionRegistry;
import app.strings.TextFormatter;
import app.wire.Message2;
import app.wire.MessageReader;
import java.io.IOException;

/**
 * The query for the customer's payment accounts, sent as the data of a customer request; it has no
 * fields, only its id (3002, chosen here: no caller gives it).
 */
public final class AccountsQuery implements Message2 {

   public static final int ID = 3002;

   @Override
   public final int getId() {
      return ID;
   }

   @Override
   public final void writeTo(MessageWriter writer, boolean isRequest, Class<?> messageClass) throws IOException {
      if (messageClass != null && !messageClass.equals(AccountsQuery.class)) {
         throw new RuntimeException(TextFormatter.concat(String.valueOf(AccountsQuery.class), " does not extends ", String.valueOf(messageClass)));
      }
      writer.writeId(1, ID);
   }

   @Override
   public final boolean mergeFrom(MessageReader reader, ExtensionRegistry registry, int fieldNumber) {
      // There are no fields, so no field number is this message's.
      return false;
   }

   @Override
   public final boolean isInitialized() {
      return true;
   }

   @Override
   public final void appendTo(TextBuilder builder, ModeSource mode) {
      builder.append("AccountsQuery{");
      builder.append(mode.isCollapsed() ? "..}" : "}");
   }

   @Override
   public final String toString() {
      TextBuilder builder = new TextBuilder();
      appendTo(builder, ModeSource.MODE_PRIMARY);
      return builder.toString();
   }
}
