package app.cards;

/**
 * The kinds of card form input, the label of the action a screen's stream carries for it (no caller names
 * a constant yet).
 */
public enum CardInput {
}
