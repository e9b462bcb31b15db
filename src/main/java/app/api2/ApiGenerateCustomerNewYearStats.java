/*
 * A message with no fields of its own. Writing it emits only the type id 1905 in field 1, and
 * reading consumes no field. Its text is "ApiGenerateCustomerNewYearStats{}", or
 * "ApiGenerateCustomerNewYearStats{..}" in collapsed mode.
 */
package app.api2;

import java.io.IOException;
import app.config5.ModeSource;
import app.proto.ExtensionRegistry;
import app.strings.TextFormatter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.format.TextBuilder;
import app.io.MessageWriter;

public final class ApiGenerateCustomerNewYearStats implements Message2 {
   @Override
   public final int getId() {
      return 1905;
   }

   @Override
   public final void writeTo(MessageWriter output, boolean addComplexType, Class declared) throws IOException {
      // Only a null declared class or this class itself is accepted; any other class throws before
      // the id is written.
      if (declared != null && !declared.equals(ApiGenerateCustomerNewYearStats.class)) {
         throw new RuntimeException(TextFormatter.concat(String.valueOf(ApiGenerateCustomerNewYearStats.class), " does not extends ", String.valueOf(declared)));
      } else {
         output.writeInt(1, 1905);
         if (declared != null) {
            declared.equals(ApiGenerateCustomerNewYearStats.class);
         }

      }
   }

   @Override
   public final void appendFields(TextBuilder result, ModeSource modeSource) {
      result.append("ApiGenerateCustomerNewYearStats{");
      if (modeSource.isCollapsed()) {
         result.append("..}");
      } else {
         result.append("}");
      }
   }

   @Override
   public final boolean readField(MessageReader input, ExtensionRegistry extensionRegistry, int fieldNumber) {
      // Every field number, including 1, is reported as not consumed.
      return false;
   }

   @Override
   public final boolean isInitialized() {
      return true;
   }

   @Override
   public final String toString() {
      // Builds the same text as the uncollapsed branch of appendFields, using a plain
      // StringBuilder.
      StringBuilder builder = (new StringBuilder()).append("ApiGenerateCustomerNewYearStats{");
      builder.append("}");
      return builder.substring(0);
   }
}
