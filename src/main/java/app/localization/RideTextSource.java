package app.localization;

/**
 * A source of the ride screens' texts in one language.
 */
public interface RideTextSource {
}
