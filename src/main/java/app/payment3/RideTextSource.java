package app.payment3;

/**
 * A source of the ride screens' texts in one language.
 */
public interface RideTextSource {
}
