package emoji;

/**
 * Walks the emoji trie one code point at a time: state 1 is waiting for an emoji to start, 2 is
 * inside a possible emoji (currentNode at currentDepth code points); flushNode is the last emoji found.
 */
public final class EmojiStateMachine {
    public static final int STATE_DEFAULT = 1;
    public static final int STATE_WALKING = 2;
    /** The emoji presentation selector (VS16). */
    public static final int EMOJI_STYLE = 0xFE0F;

    public final EmojiNode rootNode;
    public int state = STATE_DEFAULT;
    public EmojiNode currentNode;
    public EmojiNode flushNode;
    public int currentDepth;
    public int lastCodePoint;

    public EmojiStateMachine(EmojiNode rootNode) {
        this.rootNode = rootNode;
        this.currentNode = rootNode;
    }

    /** Back to waiting at the root. */
    public void reset() {
        state = STATE_DEFAULT;
        currentNode = rootNode;
        currentDepth = 0;
    }

    /** Whether the current single code point shows as an emoji: it is emoji by default or followed VS16. */
    public boolean isEmojiStyle() {
        if (currentNode.metadata != null && currentNode.metadata.isDefaultEmoji()) {
            return true;
        }
        return lastCodePoint == EMOJI_STYLE;
    }
}
