package state;

/**
 * A rating bar of a screen (the trip's stars) as its presenter sees it: setValue shows a number
 * of stars, observe is told the stars the user picks.
 */
public interface RatingState extends ValueState<Integer> {
}
