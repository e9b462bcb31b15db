// Written from its caller (material.sidesheet.DispatchRunnable kind 2): the emoji metadata read from a font file (EmojiCompat's MetadataList).
package emojimeta;

import java.nio.ByteBuffer;

/** The font file's metadata table, kept as the bytes it was read from. */
public final class MetadataList {
    public final ByteBuffer buffer;

    public MetadataList(ByteBuffer buffer) {
        this.buffer = buffer;
    }
}
