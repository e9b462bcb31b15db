/*
 * Links an image to one of a fixed set of tile resolutions, and converts the pair to and from the
 * message wire form. The resolution goes out as its pixels value and comes back through a switch
 * over the accepted pixel counts, while the image is a nested message. Both fields are required,
 * so writeTo throws MissingFieldException and isInitialized returns false when either is null.
 */
package app.api2;

import app.wire.ParseException;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.strings.TextFormatter;
import app.config5.ModeSource;
import app.format.TextBuilder;
import app.proto.ExtensionRegistry;
import app.io.MessageWriter;
import app.text.LocationFilter;
import java.io.IOException;

public final class ResolutionImageEntry
    implements Message2 {
  /**
   * Null when unset, or when the incoming pixel count is not one of the values matched in
   * mergeFrom.
   */
  public TileSize resolution;

  public Image image;


  public ResolutionImageEntry() {}

  @Override public final int getId() {
    return 922;
  }

  @Override
  public final void writeTo(MessageWriter messageWriter, boolean asProto, Class subclass)
      throws IOException {
    if (subclass != null && !subclass.equals(ResolutionImageEntry.class)) {
      throw new RuntimeException(
          TextFormatter.concat(String.valueOf(ResolutionImageEntry.class), " does not extends ", String.valueOf(subclass)));
    }

    messageWriter.writeInt(1, 922);

    if (subclass != null && subclass.equals(ResolutionImageEntry.class)) subclass = null;

    if (subclass == null) {
      TileSize resolution = this.resolution;
      if (resolution == null) {
        throw new MissingFieldException("ResolutionImageEntry", "resolution");
      }
      // Written as an enum field using the pixels member.
      messageWriter.writeEnum(1, resolution.pixels);
      Image image = this.image;
      // The resolution is already written if this throws for a missing image.
      if (image == null) {
        throw new MissingFieldException("ResolutionImageEntry", "image");
      }
      messageWriter.writeMessage(2, asProto, asProto ? Image.class : null, image);
    }

  }

  /**
   * Write into the builder a string representing the value stored in this message.
   *
   * @param out the string builder to fill up.
   * @param mode the mode to use to generate the output text.
   */
  @Override
  public final void appendDebugString(TextBuilder out, ModeSource mode) {
    out.append("ResolutionImageEntry{");
    boolean multilines = mode.isEnabled();
    if (multilines) {
      // An enabled mode produces only ResolutionImageEntry{..}.
      out.append("..}");
      return;
    }

    LocationFilter f = new LocationFilter(3, out, mode);
    f.appendObjectField("resolution*", 1, this.resolution);
    f.appendMessageField(2, "image*", this.image);

    out.append("}");
  }

  /** Reads one field from the reader; returns false for an unknown field. */
  @Override
  public final boolean mergeFrom(MessageReader reader, ExtensionRegistry registry, int fieldId)
      throws ParseException {
    switch (fieldId) {
      case 1: {
        TileSize tileSize;
        // Fifteen pixel counts, 48 through 1800, are recognised. For example, 96 gives
        // TileSize.x96, while 97 or 256 falls to default and yields null.
        switch (reader.readInt()) {
          case 48: tileSize = TileSize.x48;
          break;
          case 72: tileSize = TileSize.x72;
          break;
          case 96: tileSize = TileSize.x96;
          break;
          case 100: tileSize = TileSize.x100;
          break;
          case 128: tileSize = TileSize.x128;
          break;
          case 144: tileSize = TileSize.x144;
          break;
          case 200: tileSize = TileSize.x200;
          break;
          case 300: tileSize = TileSize.x300;
          break;
          case 384: tileSize = TileSize.x384;
          break;
          case 400: tileSize = TileSize.x400;
          break;
          case 512: tileSize = TileSize.x512;
          break;
          case 600: tileSize = TileSize.x600;
          break;
          case 900: tileSize = TileSize.x900;
          break;
          case 1200: tileSize = TileSize.x1200;
          break;
          case 1800: tileSize = TileSize.x1800;
          break;
          default: tileSize = null;
          break;
        }
        // Assigned even when null, so an unrecognised count clears any resolution read before and
        // leaves the entry uninitialized.
        this.resolution = tileSize;
      }
      break;
      // The cast throws ClassCastException if the reader returns a message of another type for
      // field 2.
      case 2: this.image = (Image) reader.readMessage(registry);
      break;
      default: return false;
    }
    return true;
  }

  /** implements isInitialized. */
  @Override
  public final boolean isInitialized() {
    // Mirrors the two MissingFieldException checks in writeTo.
    if (resolution == null) {
      return false;
    }
    if (image == null) {
      return false;
    }
    return true;
  }

  /** Return the debug strings for this object. */
  @Override public final String toString() {
    TextBuilder out = new TextBuilder();
    appendDebugString(out, ModeSource.MODE_PRIMARY);
    return out.toString();
  }
}
