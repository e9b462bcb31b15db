package hd;

/**
 * The message area of the card form as its presenter sees it.
 */
public interface MessageState {
}
