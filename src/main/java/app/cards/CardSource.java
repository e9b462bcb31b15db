package app.cards;

/**
 * The kinds of source a card comes from, the label of the action a screen's stream carries for it (no caller names
 * a constant yet).
 */
public enum CardSource {
}
