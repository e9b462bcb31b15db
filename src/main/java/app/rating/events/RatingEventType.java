package app.rating.events;

/**
 * User actions of the trip rating screen, in the order its presenter handles them: leave, open the
 * trip details, pick a star rating (the value is 1 to 5), start a comment, change the comment text
 * and submit.
 */
public enum RatingEventType {
    EXIT,
    SHOW_TRIP_DETAILS,
    RATING_SELECTED,
    COMMENT_STARTED,
    COMMENT_CHANGED,
    DONE
}
