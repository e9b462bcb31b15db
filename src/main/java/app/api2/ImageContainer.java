/*
 * Message with id 923 pairing a required base Image with an optional list of ResolutionImageEntry
 * values. writeTo writes the base image as field 2 and then each list element as its own field 3
 * entry. readField rebuilds the list by appending one element for each field 3 it meets.
 * isInitialized checks only the base image.
 */
package app.api2;

import app.config5.ModeSource;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.format.TextBuilder;
import java.io.IOException;
import java.util.ArrayList;
import app.io.MessageWriter;
import app.proto.ExtensionRegistry;
import app.text.LocationFilter;

public final class ImageContainer implements Message2 {
  public Image baseImage;
  public ArrayList<ResolutionImageEntry> images;

  @Override public final int getId() {
    return 923;
  }

  @Override public final void writeTo(MessageWriter output, boolean writeClassId,
      Class stopAt) throws IOException {
    if ((stopAt == null || stopAt.equals(ImageContainer.class))) {
      output.writeInt(1, 923);
      if (this.baseImage == null) throw new MissingFieldException("ImageContainer", "baseImage");
      output.writeMessage(2, writeClassId, writeClassId ? Image.class : null, this.baseImage);
      // A null list and an empty list both write nothing for field 3. Reading such output leaves
      // images null rather than empty.
      if (this.images != null) {
        for (ResolutionImageEntry image : this.images) {
          // Elements are written in list order and are read back appended in that same order.
          output.writeMessage(3, writeClassId, writeClassId ? ResolutionImageEntry.class : null, image);
        }
      }
      return;
    }
    throw new RuntimeException(ImageContainer.class + " does not extends " + stopAt);
  }

  @Override public final void appendTo(TextBuilder builder,
      ModeSource modeSource) {
    builder.append("ImageContainer{");
    if (modeSource.isEnabled()) {
      builder.append("..}");
      return;
    }

    LocationFilter printer = new LocationFilter(3, builder, modeSource);
    printer.appendMessageField(2, "baseImage*", baseImage);
    printer.appendMessageListField(3, "images", images);
    builder.append("}");
  }

  @Override public final boolean readField(MessageReader input,
      ExtensionRegistry extensionRegistry, int fieldId) {
    switch (fieldId) {
      case 2: {
        baseImage = (Image) input.readMessage(extensionRegistry);
        return true;
      }
      case 3: {
        // The list is created lazily on the first field 3, so three entries in the input yield a
        // list of three.
        if (this.images == null) {
          this.images = new ArrayList<>();
        }
        this.images.add((ResolutionImageEntry) input.readMessage(extensionRegistry));
        return true;
      }
    }
    return false;
  }

  @Override public final boolean isInitialized() {
    return baseImage != null;
  }

  @Override public final String toString() {
    TextBuilder textBuilder = new TextBuilder();
    this.appendTo(textBuilder, ModeSource.MODE_PRIMARY);
    return textBuilder.toString();
  }
}
