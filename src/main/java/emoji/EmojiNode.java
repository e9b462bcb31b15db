package emoji;

import android.util.SparseArray;

/** A node of the emoji trie: children by the next code point, and the metadata of the emoji ending here (or null). */
public final class EmojiNode {
    public SparseArray<EmojiNode> children;
    public EmojiMetadata metadata;

    public EmojiNode() {
        this(1);
    }

    public EmojiNode(int capacity) {
        this.children = new SparseArray<>(capacity);
    }

    public EmojiNode get(int codePoint) {
        return children == null ? null : children.get(codePoint);
    }

    /** Adds the emoji whose code points are codePoints[start, end) under this node. */
    public void put(EmojiMetadata data, int[] codePoints, int start, int end) {
        EmojiNode node = get(codePoints[start]);
        if (node == null) {
            node = new EmojiNode();
            children.put(codePoints[start], node);
        }
        if (end > start + 1) {
            node.put(data, codePoints, start + 1, end);
        } else {
            node.metadata = data;
        }
    }
}
