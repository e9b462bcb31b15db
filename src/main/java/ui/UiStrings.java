package ui;

/**
 * Texts of the common UI parts, in one language.
 */
public interface UiStrings {
}
