package emojidata;

import emoji.EmojiMetadata;
import emoji.EmojiNode;

/** The known emojis as a trie from their code points: every added entry can be found from rootNode. */
public final class EmojiMetadataRepo {
    public final EmojiNode rootNode = new EmojiNode(1024);

    /** Adds an emoji under its code points. */
    public void put(EmojiMetadata metadata) {
        int[] codePoints = metadata.getCodePoints();
        if (codePoints.length == 0) {
            throw new IllegalArgumentException("An emoji needs at least one code point");
        }
        rootNode.put(metadata, codePoints, 0, codePoints.length);
    }
}
