// Written from its caller (material.sidesheet.DispatchRunnable kind 2): reads the emoji metadata of a mapped font file (EmojiCompat's MetadataListReader).
package metadata;

import java.nio.ByteBuffer;

import emojimeta.MetadataList;

/** Reads the metadata of a font file. */
public final class RideStrings {
    private RideStrings() {
    }

    /** The metadata of the mapped font file, read from its start. */
    public static MetadataList readMetadata(ByteBuffer font) {
        ByteBuffer copy = font.duplicate();
        copy.rewind();
        return new MetadataList(copy);
    }
}
