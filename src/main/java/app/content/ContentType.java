package app.content;

/** The kinds of content that are loaded ahead of showing them. */
public enum ContentType {
    CARDS
}
