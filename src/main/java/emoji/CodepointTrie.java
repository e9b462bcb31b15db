package emoji;

import java.util.HashMap;

/**
 * A trie over emoji codepoint sequences: each node leads on by the next codepoint, and the node
 * where a sequence ends holds its metadata item.
 */
public final class CodepointTrie {
    private final HashMap<Integer, CodepointTrie> children;
    public MetadataItem data;

    public CodepointTrie() {
        this(1);
    }

    public CodepointTrie(int defaultChildrenSize) {
        this.children = new HashMap<>(defaultChildrenSize);
    }

    public CodepointTrie get(int codepoint) {
        return children.get(codepoint);
    }

    /** Puts item under its codepoints from start to end, both included. */
    public void put(MetadataItem item, int start, int end) {
        int codepoint = item.getCodepointAt(start);
        CodepointTrie node = children.get(codepoint);
        if (node == null) {
            node = new CodepointTrie();
            children.put(codepoint, node);
        }
        if (end > start) {
            node.put(item, start + 1, end);
        } else {
            node.data = item;
        }
    }
}
