/*
 * Holds an image kind, an image string and an image container, and converts them to and from a
 * wire form with the type id 2002 first and the three values in fields 1, 2 and 3. All three are
 * required: writeTo throws MissingFieldException at the first null one, and isInitialized returns
 * false if any is null.
 */
package app.api2;

import app.config5.ModeSource;
import app.text.LocationFilter;
import app.proto.ExtensionRegistry;
import app.io.MessageWriter;
import app.format.TextBuilder;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import java.io.IOException;

public final class InAppImage implements Message2 {
   
  public ImageType inAppImageType;

  public String image;

  public ImageContainer imageContainer;

  @Override
  public final int getId() {
    return 2002;
  }

  @Override
  public final void writeTo(MessageWriter w, boolean data, Class<?> baseClass) throws IOException {
    // Any baseClass other than null or this class fails with a RuntimeException before the id is
    // written.
    if (baseClass != null && !baseClass.equals(InAppImage.class))
      throw new RuntimeException(InAppImage.class + " does not extends " + baseClass);
    w.writeInt(1, 2002);
    Class<?> cls = null;
    if (baseClass == null || !baseClass.equals(InAppImage.class)) cls = baseClass;
    if (cls == null) {
      if (inAppImageType == null)
        throw new MissingFieldException("InAppImage", "inAppImageType");
      // Field 1 is written as code 0, the one code readField turns back into
      // PROMO_FLOATING_BUTTON.
      w.writeEnum(1, 0);
      if (image == null) throw new MissingFieldException("InAppImage", "image");
      w.writeString(2, image);
      if (imageContainer == null)
        throw new MissingFieldException("InAppImage", "imageContainer");
      w.writeMessage(3, data, (data) ? ImageContainer.class : null, imageContainer);
    }
  }

  @Override
  public final void describe(TextBuilder b, ModeSource m) {
    b.append("InAppImage{");
    if (m.isEnabled()) {
      b.append("..}");
      return;
    }
    LocationFilter filter = new LocationFilter(3, b, m);
    filter.printValue("inAppImageType*", 1, inAppImageType);
    filter.printString(2, "image*", image);
    filter.printMessage(3, "imageContainer*", imageContainer);
    b.append("}");
  }

  @Override
  public final boolean readField(MessageReader r, ExtensionRegistry extensions, int fieldNumber)
      throws IOException {
    switch (fieldNumber) {
      case 1:
        // Only code 0 is known; any other code sets inAppImageType to null, so such a message
        // still reads but is not initialized.
        switch (r.readEnum()) {
          case 0:
            inAppImageType = ImageType.PROMO_FLOATING_BUTTON;
            break;
          default:
            inAppImageType = null;
        }
        break;
      case 2:
        image = r.readString();
        break;
      case 3:
        // The nested message is read through the extension registry and cast, so a result of
        // another message type fails with ClassCastException.
        imageContainer = (ImageContainer) r.readMessage(extensions);
        break;
      default:
        return false;
    }
    return true;
  }

  @Override
  public final boolean isInitialized() {
    return inAppImageType != null && image != null && imageContainer != null;
  }

  @Override
  public final String toString() {
    TextBuilder builder = new TextBuilder();
    describe(builder, ModeSource.MODE_PRIMARY);
    return builder.toString();
  }
}
