/*
 * Holds a list of in-app images as a message whose only field, tag 2, repeats once per image.
 * writeTo emits the id and then each list element, and readField appends one image per occurrence
 * of tag 2. Printing lists the images through the printer.
 */
package app.api2;

import app.strings.TextFormatter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.io.MessageWriter;
import app.config5.ModeSource;
import app.proto.ExtensionRegistry;
import app.text.LocationFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import app.format.TextBuilder;

public final class InAppImageResponse implements Message2 {
   /**
    * Created on the first tag 2 read. It stays null when none arrive, and writeTo then writes only
    * the id.
    */
   public ArrayList images;

   @Override
   public int getId() {
      return 2004;
   }

   @Override
   public void writeTo(MessageWriter writer, boolean fetchClass, Class messageClass) throws IOException {
      if(messageClass != null && !messageClass.equals(InAppImageResponse.class)) {
         // Only this class or null is accepted as target; any other class throws a
         // RuntimeException before anything is written.
         throw new RuntimeException(TextFormatter.concat(String.valueOf(InAppImageResponse.class), " does not extends ", String.valueOf(messageClass)));
      } else {
         writer.writeInt(1, 2004);
         messageClass = messageClass != null && messageClass.equals(InAppImageResponse.class)?null:messageClass;
         if (messageClass == null && this.images != null) {
            Iterator it = this.images.iterator();
            while (it.hasNext()) {
               // Each element is cast to InAppImage, so an element of another type throws
               // ClassCastException partway through the write, after the earlier images have gone
               // out.
               InAppImage inAppImage = (InAppImage) it.next();
               writer.writeMessage(2, fetchClass, fetchClass ? InAppImage.class : null, inAppImage);
            }
         }
      }
   }

   @Override
   public boolean isInitialized() {
      return true;
   }

   @Override
   public boolean readField(MessageReader reader, ExtensionRegistry registry, int i) {
		// Other tags return false; each tag 2 adds exactly one image, so repeats accumulate in
		// read order.
		if(i != 2)
        	return false;
        
      if(this.images == null)
      {
         this.images = new ArrayList();
     }

     InAppImage inAppImage = (InAppImage)reader.readMessage(registry);
     this.images.add(inAppImage);
     return true;
   }

   @Override
   public String toString() {
      TextBuilder s = new TextBuilder();
      appendFields(s, ModeSource.MODE_PRIMARY);
      return s.toString();
   }

   @Override
   public void appendFields(TextBuilder s, ModeSource mode) {
      s.append("InAppImageResponse{");
      if(mode.isEnabled()) {
         s.append("..}");
      } else {
         LocationFilter printer = new LocationFilter(3, s, mode);
         printer.appendMessageListField(2, "images", images);
         s.append("}");
      }
   }
}
