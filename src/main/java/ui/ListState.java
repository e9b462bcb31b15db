package ui;

/**
 * A list a presenter fills with items.
 */
public interface ListState {
}
