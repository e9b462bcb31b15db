package core;

/** The kinds of row in the documents list; the view type is the ordinal: 0 an image row, 1 a text row. */
public enum DocumentItemType {
    IMAGE,
    TEXT
}
